/*
 * Service contract for UserDevice rows, keyed by UserDeviceId: one user and one device.
 */
package com.zenbemex.harvey.services.api

import com.zenbemex.harvey.commons.GenericServiceAPI
import com.zenbemex.harvey.models.entity.UserDevice
import com.zenbemex.harvey.models.unique.UserDeviceId

interface UserDeviceServiceAPI : GenericServiceAPI<UserDevice, UserDeviceId>

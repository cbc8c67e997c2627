/*
 * Service contract for Shop rows, keyed by the five-field ShopId.
 */
package com.zenbemex.harvey.services.api

import com.zenbemex.harvey.commons.GenericServiceAPI
import com.zenbemex.harvey.models.entity.Shop
import com.zenbemex.harvey.models.unique.ShopId

interface ShopServiceAPI : GenericServiceAPI<Shop, ShopId>

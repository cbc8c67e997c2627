/*
 * Service contract for HomeBanner rows, keyed by an Int.
 */
package com.zenbemex.harvey.services.api

import com.zenbemex.harvey.commons.GenericServiceAPI
import com.zenbemex.harvey.models.entity.HomeBanner

interface HomeBannerServiceAPI : GenericServiceAPI<HomeBanner, Int>

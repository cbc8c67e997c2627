package com.zenbemex.harvey.models.response

import com.zenbemex.harvey.models.entity.HomeBanner
import com.zenbemex.harvey.models.entity.HomeSection
import com.zenbemex.harvey.retrofit.models.Response

/**
 * What the main home view needs in one reply: every banner and every section.
 */
class HomeResponse(val banners: List<HomeBanner>, val sections: List<HomeSection>) : Response()

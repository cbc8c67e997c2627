/*
 * Spring service for HomeBanner rows: it implements HomeBannerServiceAPI through
 * GenericServiceImpl and hands that base the injected HomeBannerRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.HomeBanner
import com.zenbemex.harvey.repositories.HomeBannerRepository
import com.zenbemex.harvey.services.api.HomeBannerServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class HomeBannerServiceImpl : GenericServiceImpl<HomeBanner, Int>(), HomeBannerServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: HomeBannerRepository

    override fun getDao(): CrudRepository<HomeBanner, Int> {
        return repository
    }
}

/*
 * Spring service for HomeSection rows: it implements HomeSectionServiceAPI through
 * GenericServiceImpl and hands that base the injected HomeSectionRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.HomeSection
import com.zenbemex.harvey.repositories.HomeSectionRepository
import com.zenbemex.harvey.services.api.HomeSectionServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class HomeSectionServiceImpl : GenericServiceImpl<HomeSection, Int>(), HomeSectionServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: HomeSectionRepository

    override fun getDao(): CrudRepository<HomeSection, Int> {
        return repository
    }
}

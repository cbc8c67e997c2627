/*
 * Spring service for Section rows keyed by SectionId: it implements SectionServiceAPI through
 * GenericServiceImpl and hands that base the injected SectionRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.Section
import com.zenbemex.harvey.models.unique.SectionId
import com.zenbemex.harvey.repositories.SectionRepository
import com.zenbemex.harvey.services.api.SectionServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class SectionServiceImpl : GenericServiceImpl<Section, SectionId>(), SectionServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: SectionRepository

    override fun getDao(): CrudRepository<Section, SectionId> {
        return repository
    }
}

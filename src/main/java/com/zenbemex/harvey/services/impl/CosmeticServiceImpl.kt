/*
 * Spring service for Cosmetic rows keyed by CosmeticId: it implements CosmeticServiceAPI through
 * GenericServiceImpl and hands that base the injected CosmeticRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.Cosmetic
import com.zenbemex.harvey.models.unique.CosmeticId
import com.zenbemex.harvey.repositories.CosmeticRepository
import com.zenbemex.harvey.services.api.CosmeticServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class CosmeticServiceImpl : GenericServiceImpl<Cosmetic, CosmeticId>(), CosmeticServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: CosmeticRepository

    override fun getDao(): CrudRepository<Cosmetic, CosmeticId> {
        return repository
    }
}

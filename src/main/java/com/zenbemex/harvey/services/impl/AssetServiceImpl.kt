/*
 * Spring service for Asset rows: it implements AssetServiceAPI through GenericServiceImpl and
 * hands that base the injected AssetRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.Asset
import com.zenbemex.harvey.models.unique.AssetId
import com.zenbemex.harvey.repositories.AssetRepository
import com.zenbemex.harvey.services.api.AssetServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class AssetServiceImpl : GenericServiceImpl<Asset, AssetId>(), AssetServiceAPI {

    /**
     * Set by Spring after construction; getDao throws UninitializedPropertyAccessException if
     * called earlier.
     */
    @Autowired
    private lateinit var repository: AssetRepository

    override fun getDao(): CrudRepository<Asset, AssetId> {
        return repository
    }
}

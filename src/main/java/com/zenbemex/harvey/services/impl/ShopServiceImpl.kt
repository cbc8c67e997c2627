/*
 * Spring service for Shop rows: it implements ShopServiceAPI through GenericServiceImpl and hands
 * that base the injected ShopRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.Shop
import com.zenbemex.harvey.models.unique.ShopId
import com.zenbemex.harvey.repositories.ShopRepository
import com.zenbemex.harvey.services.api.ShopServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class ShopServiceImpl : GenericServiceImpl<Shop, ShopId>(), ShopServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: ShopRepository

    override fun getDao(): CrudRepository<Shop, ShopId> {
        return repository
    }
}

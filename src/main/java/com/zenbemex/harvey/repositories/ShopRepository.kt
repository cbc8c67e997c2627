/*
 * Spring Data generates CRUD operations for Shop entities, identified by a ShopId key object.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.Shop
import com.zenbemex.harvey.models.unique.ShopId
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface ShopRepository : CrudRepository<Shop, ShopId>

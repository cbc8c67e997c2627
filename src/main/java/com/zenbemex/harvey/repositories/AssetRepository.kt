/*
 * Spring Data generates CRUD operations for Asset entities, stored and looked up by their AssetId
 * key.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.Asset
import com.zenbemex.harvey.models.unique.AssetId
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface AssetRepository : CrudRepository<Asset, AssetId>

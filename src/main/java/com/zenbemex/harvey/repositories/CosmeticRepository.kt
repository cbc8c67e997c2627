/*
 * Spring Data generates CRUD operations for Cosmetic entities, identified by a CosmeticId key
 * object.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.Cosmetic
import com.zenbemex.harvey.models.unique.CosmeticId
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface CosmeticRepository : CrudRepository<Cosmetic, CosmeticId>

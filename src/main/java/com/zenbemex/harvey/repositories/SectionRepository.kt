/*
 * Spring Data generates CRUD operations for Section entities, identified by a SectionId key
 * object.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.Section
import com.zenbemex.harvey.models.unique.SectionId
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface SectionRepository : CrudRepository<Section, SectionId>

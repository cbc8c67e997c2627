/*
 * Spring Data generates CRUD operations for HomeSection entities, keyed by an Int id.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.HomeSection
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface HomeSectionRepository : CrudRepository<HomeSection, Int>

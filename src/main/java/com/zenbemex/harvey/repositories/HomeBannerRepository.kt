/*
 * Spring Data generates CRUD operations for HomeBanner entities, keyed by an Int id.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.HomeBanner
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface HomeBannerRepository : CrudRepository<HomeBanner, Int>

/*
 * Spring Data generates CRUD operations for Code entities identified by an Int key.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.Code
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface CodeRepository : CrudRepository<Code, Int>

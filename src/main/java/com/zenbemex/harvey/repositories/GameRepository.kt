/*
 * Spring Data generates CRUD operations for Game entities, keyed by an Int id.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.Game
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface GameRepository : CrudRepository<Game, Int>

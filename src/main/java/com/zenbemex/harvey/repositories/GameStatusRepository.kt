/*
 * Spring Data generates CRUD operations for GameStatus entities, keyed by an Int id.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.GameStatus
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface GameStatusRepository : CrudRepository<GameStatus, Int>

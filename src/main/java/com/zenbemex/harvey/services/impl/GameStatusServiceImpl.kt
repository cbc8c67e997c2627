/*
 * Spring service for GameStatus rows: it implements GameStatusServiceAPI through
 * GenericServiceImpl and hands that base the injected GameStatusRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.GameStatus
import com.zenbemex.harvey.repositories.GameStatusRepository
import com.zenbemex.harvey.services.api.GameStatusServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class GameStatusServiceImpl : GenericServiceImpl<GameStatus, Int>(), GameStatusServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: GameStatusRepository

    override fun getDao(): CrudRepository<GameStatus, Int> {
        return repository
    }
}

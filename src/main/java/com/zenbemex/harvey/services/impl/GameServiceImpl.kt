/*
 * Spring service for Game rows: it implements GameServiceAPI through GenericServiceImpl and hands
 * that base the injected GameRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.Game
import com.zenbemex.harvey.repositories.GameRepository
import com.zenbemex.harvey.services.api.GameServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class GameServiceImpl : GenericServiceImpl<Game, Int>(), GameServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: GameRepository

    override fun getDao(): CrudRepository<Game, Int> {
        return repository
    }
}

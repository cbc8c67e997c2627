/*
 * Spring service for User rows: it implements UserServiceAPI through GenericServiceImpl and hands
 * that base the injected UserRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.User
import com.zenbemex.harvey.repositories.UserRepository
import com.zenbemex.harvey.services.api.UserServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class UserServiceImpl : GenericServiceImpl<User, String>(), UserServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: UserRepository

    override fun getDao(): CrudRepository<User, String> {
        return repository
    }
}

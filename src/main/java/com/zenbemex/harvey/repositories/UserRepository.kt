/*
 * Spring Data CRUD access to User entities keyed by a String id. The derived findUserByEmail
 * returns null when no user has that email.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.User
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface UserRepository : CrudRepository<User, String> {
    fun findUserByEmail(
            email: String
    ): User?
}

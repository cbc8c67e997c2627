/*
 * Spring Data CRUD access to UserDevice entities keyed by UserDeviceId. findAllByUserId is derived
 * from its name and returns an empty list when nothing matches.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.UserDevice
import com.zenbemex.harvey.models.unique.UserDeviceId
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface UserDeviceRepository : CrudRepository<UserDevice, UserDeviceId> {
    fun findAllByUserId(
            userId: String
    ): List<UserDevice>
}

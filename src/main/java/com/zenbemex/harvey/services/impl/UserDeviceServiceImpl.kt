/*
 * Spring service for UserDevice rows keyed by UserDeviceId: it implements UserDeviceServiceAPI
 * through GenericServiceImpl and hands that base the injected UserDeviceRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.UserDevice
import com.zenbemex.harvey.models.unique.UserDeviceId
import com.zenbemex.harvey.repositories.UserDeviceRepository
import com.zenbemex.harvey.services.api.UserDeviceServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class UserDeviceServiceImpl : GenericServiceImpl<UserDevice, UserDeviceId>(), UserDeviceServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: UserDeviceRepository

    override fun getDao(): CrudRepository<UserDevice, UserDeviceId> {
        return repository
    }
}

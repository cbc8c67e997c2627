/*
 * Spring service for Device rows: it implements DeviceServiceAPI through GenericServiceImpl and
 * hands that base the injected DeviceRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.Device
import com.zenbemex.harvey.repositories.DeviceRepository
import com.zenbemex.harvey.services.api.DeviceServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class DeviceServiceImpl : GenericServiceImpl<Device, String>(), DeviceServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: DeviceRepository

    override fun getDao(): CrudRepository<Device, String> {
        return repository
    }
}

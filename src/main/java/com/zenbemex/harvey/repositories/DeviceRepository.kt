/*
 * Spring Data generates CRUD operations for Device entities, keyed by a String id.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.models.entity.Device
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Repository

@Repository
interface DeviceRepository : CrudRepository<Device, String>

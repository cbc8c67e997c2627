package com.zenbemex.harvey.models.entity

import com.zenbemex.harvey.models.unique.UserDeviceId

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.IdClass
import javax.persistence.Table

/**
 * Composite key: UserDeviceId declares userId and deviceId with the same names and types, so one
 * row per device a user signed in from.
 */
@Entity
@Table(name = "tableUserDevices")
@IdClass(UserDeviceId::class)
class UserDevice(

    @Id
    @Column(name = "UserId")
    val userId: String,

    @Id
    @Column(name = "DeviceId")
    val deviceId: String,

    @Column(name = "Active")
    val active: Boolean,

) {
    override fun toString(): String {
        return "UserDevice(userId='$userId', deviceId='$deviceId', active=$active)"
    }
}

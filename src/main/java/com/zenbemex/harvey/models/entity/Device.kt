/*
 * Maps rows of tableDevices, one per client device. Each row records a push token, Android
 * version, battery level, locale, manufacturer, model, resolution, app version code and name, a
 * last-update value and an active flag. Battery level and last update are kept as text.
 */
package com.zenbemex.harvey.models.entity

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.Id

/**
 * The entity name doubles as the table name. deviceId has no generator, so the caller must supply
 * the key.
 */
@Entity(name = "tableDevices")
class Device(

    @Id
    @Column(name = "DeviceId")
    val deviceId: String,

    @Column(name = "TokenFirebase")
    val tokenFirebase: String,

    @Column(name = "AndroidVersion")
    val androidVersion: String,

    @Column(name = "BatteryLevel")
    val batteryLevel: String,

    @Column(name = "Locale")
    val locale: String,

    @Column(name = "Manufacturer")
    val manufacturer: String,

    @Column(name = "Model")
    val model: String,

    @Column(name = "Resolution")
    val resolution: String,

    @Column(name = "VersionCode")
    val versionCode: Int,

    @Column(name = "VersionName")
    val versionName: String,

    @Column(name = "LastUpdate")
    val lastUpdate: String,

    @Column(name = "Active")
    val active: Boolean,

) {
    /**
     * Prints every column, the push token included.
     */
    override fun toString(): String {
        return "Device(deviceId='$deviceId', tokenFirebase='$tokenFirebase', androidVersion='$androidVersion', " +
                "batteryLevel='$batteryLevel', locale='$locale', manufacturer='$manufacturer', model='$model', " +
                "resolution='$resolution', versionCode=$versionCode, versionName='$versionName', " +
                "lastUpdate='$lastUpdate', active=$active)"
    }
}

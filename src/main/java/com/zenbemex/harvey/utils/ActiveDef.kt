/*
 * Source-only marker annotation listing true and false as its two allowed values.
 */
package com.zenbemex.harvey.utils

@Retention(AnnotationRetention.SOURCE)
@BoolDef(booleanArrayOf(ActiveDef.ACTIVE, ActiveDef.INACTIVE))
annotation class ActiveDef {

    companion object {
        const val ACTIVE = true
        const val INACTIVE = false
    }
}

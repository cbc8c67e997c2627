/*
 * Holds integer codes for the sign-in, sign-on, password recovery and password change flows as
 * constants on a source-retained annotation.
 */
package com.zenbemex.harvey.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class TypeCodeIdDef {
    companion object {
        /**
         * Zero is the default, and the real codes run 1 to 4.
         */
        const val DEFAULT = 0;
        const val SIGN_IN = 1;
        const val SIGN_ON = 2;
        const val RECOVERY_PASSWORD = 3;
        const val CHANGE_PASSWORD = 4;
    }
}

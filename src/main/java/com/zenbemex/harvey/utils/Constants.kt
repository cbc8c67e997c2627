/*
 * Shared constants: an encryption key name, the userId key, and empty, space and zero values.
 */
package com.zenbemex.harvey.utils

class Constants {

    companion object {

        const val ENCRYPTION_PASSWORD = "ENCRYPTION_PASSWORD_PLACEHOLDER"

        const val USER_ID = "userId"
        const val EMPTY = ""
        const val SPACE = " "
        const val ZERO = 0
    }
}

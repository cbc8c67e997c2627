/*
 * Draws a random five-digit code from a secure random source and builds the Spanish message text
 * that carries it.
 */
package com.zenbemex.harvey.utils

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class Utils {
    companion object {
        private const val MIN_CODE = 10000
        private const val MAX_CODE = 99999

        // Five-digit code sent to the user to reset the password
        fun getRandomCode(): Int {
            // The range includes both ends, so results run from 10000 to 99999 and never start
            // with zero.
            return (MIN_CODE..MAX_CODE).random(SecureRandom().asKotlinRandom())
        }

        fun getEmailText(code: Int): String {
            // The code goes at the start of the message, with no padding or formatting.
            return "$code es el código para restablecer su contraseña, ingreselo en la aplicación móvil."
        }
    }
}

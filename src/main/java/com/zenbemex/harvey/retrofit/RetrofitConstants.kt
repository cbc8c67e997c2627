/*
 * Holds the numeric result codes and string message keys used in responses, as constants on two
 * source-retained annotation classes. Codes and messages pair by name: 0 goes with "success", and
 * errors are negative. General failures use -1 to -5, password, authentication and code outcomes
 * use -10 to -14, and existence and enabled-state outcomes use -20 to -23.
 */
package com.zenbemex.harvey.retrofit

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class RetrofitConstants {
    /**
     * SOURCE retention discards the annotation itself at compile time. The companion constants
     * stay usable because const vals are inlined where they are referenced.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CodeDef {
        companion object {
            /**
             * -999 lies far outside the -1 to -23 range of the other codes, so it cannot be
             * mistaken for a real outcome.
             */
            const val DEFAULT_RESULT_CODE: Int = -999

            const val SUCCESS_CODE: Int = 0

            /**
             * Each general failure code pairs with the MessageDef key of matching name, for
             * example -4 with "error_missing_params".
             */
            const val ERROR_CODE: Int = -1
            const val ERROR_CODE_CONNECTION_DATABASE: Int = -2
            const val ERROR_CODE_MISSING_HEADERS: Int = -3
            const val ERROR_CODE_MISSING_PARAMS: Int = -4
            const val ERROR_CODE_UNKNOWN: Int = -5

            /**
             * RECOVERY_PASSWORD is -13 and NEW_PASSWORD is -14, the reverse of the order of their
             * message keys below.
             */
            const val ERROR_CODE_PASSWORD: Int = -10
            const val ERROR_CODE_NOT_AUTHENTICATED: Int = -11
            const val ERROR_CODE_ERROR_CODE: Int = -12
            const val ERROR_CODE_RECOVERY_PASSWORD: Int = -13
            const val ERROR_CODE_NEW_PASSWORD: Int = -14

            const val ERROR_CODE_EXISTS: Int = -20
            const val ERROR_CODE_NOT_EXISTS: Int = -21
            const val ERROR_CODE_ENABLED: Int = -22
            const val ERROR_CODE_DISABLED: Int = -23
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class MessageDef {
        companion object {
            /**
             * This String shares the name DEFAULT_RESULT_CODE with the Int default in CodeDef, so
             * qualify the enclosing class when using both.
             */
            const val DEFAULT_RESULT_CODE: String = "result_message_default"

            const val SUCCESS_MESSAGE: String = "success"

            const val ERROR_MESSAGE: String = "error"
            const val ERROR_MESSAGE_MISSING_HEADERS: String = "error_missing_headers"
            const val ERROR_MESSAGE_MISSING_PARAMS: String = "error_missing_params"
            const val ERROR_MESSAGE_CONNECTION_DATABASE: String = "error_connection_database"
            const val ERROR_MESSAGE_UNKNOWN: String = "error_unknown"

            const val ERROR_MESSAGE_PASSWORD: String = "error_password"
            const val ERROR_MESSAGE_NOT_AUTHENTICATED: String = "error_not_authenticated"
            const val ERROR_MESSAGE_ERROR_CODE: String = "error_code"
            const val ERROR_MESSAGE_NEW_PASSWORD: String = "error_new_password"
            const val ERROR_MESSAGE_RECOVERY_PASSWORD: String = "error_recovery_password"

            const val ERROR_MESSAGE_EXISTS: String = "error_exists"
            const val ERROR_MESSAGE_NOT_EXISTS: String = "error_not_exists"
            const val ERROR_MESSAGE_ENABLED: String = "error_enabled"
            const val ERROR_MESSAGE_DISABLED: String = "error_disabled"
        }
    }
}

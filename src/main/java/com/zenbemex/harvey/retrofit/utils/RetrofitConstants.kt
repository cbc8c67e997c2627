/*
 * Holds the result codes, their matching message keys and the request names used by the Retrofit
 * layer. ResultCodeDef and ResultDescriptionDef are marker annotations whose companions list
 * parallel constants under the same names, one numeric and one textual. Result tags its code field
 * with ResultCodeDef. Requests pass a name such as R_FIREBASE_NOTIFICATION to RetrofitRequest.
 */
package com.zenbemex.harvey.retrofit.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class RetrofitConstants {
    // Response codes
    @Retention(AnnotationRetention.SOURCE)
    annotation class ResultCodeDef {
        /**
         * Codes fall into groups: 0 is success, -1 to -6 are general failures, -32 is a wrong
         * password, and -50 to -53 are existence or enabled-state conflicts; -999 marks a result
         * that was never set.
         */
        companion object {

            // Result codes
            const val DEFAULT_RESULT_CODE = -999
            const val SUCCESS_CODE = 0
            const val ERROR_CODE = -1
            const val ERROR_CODE_MISSING_HEADERS = -2
            const val ERROR_CODE_MISSING_PARAMS = -3
            const val ERROR_CODE_CONNECTION_DATABASE = -4
            const val ERROR_CODE_NOT_AUTHENTICATED = -5
            const val ERROR_CODE_UNKNOWN = -6

            // Negative parameters
            const val ERROR_CODE_INCORRECT_PASSWORD = -32

            const val ERROR_CODE_EXISTS = -50
            const val ERROR_CODE_NOT_EXISTS = -51
            const val ERROR_CODE_ENABLED = -52
            const val ERROR_CODE_DISABLED = -53
        }
    }

    /**
     * SOURCE retention means neither annotation is kept in compiled classes, so at runtime only
     * the companion constants exist.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ResultDescriptionDef {
        companion object {

            const val DEFAULT_RESULT_CODE = "result_message_default"

            // Result descriptions
            const val SUCCESS_CODE = "success"
            const val ERROR_CODE = "error"
            const val ERROR_CODE_MISSING_HEADERS = "error_missing_headers"
            const val ERROR_CODE_MISSING_PARAMS = "error_missing_params"
            const val ERROR_CODE_CONNECTION_DATABASE = "error_connection_database"
            const val ERROR_CODE_NOT_AUTHENTICATED = "error_not_authenticated"
            const val ERROR_CODE_UNKNOWN = "error_unknown"
            /**
             * This key has a description here but no numeric counterpart in ResultCodeDef.
             */
            const val ERROR_CODE_DUPLICATE_ENTRY = "duplicate_entry"

            // Negative parameters
            const val ERROR_CODE_INCORRECT_PASSWORD = "error_incorrect_password"

            const val ERROR_CODE_EXISTS = "error_exists"
            const val ERROR_CODE_NOT_EXISTS = "error_not_exists"
            const val ERROR_CODE_ENABLED = "error_enabled"
            const val ERROR_CODE_DISABLED = "error_disabled"
        }
    }

    companion object {

        /**
         * Plain-text message for a reply whose body is null, unlike the coded constants above.
         */
        const val RESPONSE_ERROR = "Response body is null"

        const val REQUEST = "Request"
        const val RESPONSE = "Response"

        // Request names
        const val R_FIREBASE_NOTIFICATION = "FirebaseNotification"
    }

}

/*
 * JSON key names for response envelopes and notification payloads, so every caller reads and
 * writes identical keys.
 */
package com.zenbemex.harvey.utils

@Retention(AnnotationRetention.SOURCE)
annotation class JsonConstants {

    companion object {

        const val code = "code"
        const val message = "message"
        const val response = "response"

        /**
         * An HTTP header name, capitalized, unlike the lower-case body keys beside it.
         */
        const val authorization = "Authorization"
        const val to = "to"
        const val data = "data"
        const val titulo = "titulo"
        const val contenido = "contenido"
        const val destino = "destino"
        const val userId = "userId"
        const val tipoNotificacionId = "tipoNotificacionId"

        const val success = "success"
        const val failure = "failure"

        const val token = "token"
        const val estadoId = "estadoId"
    }
}

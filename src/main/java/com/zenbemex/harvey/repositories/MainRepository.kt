/*
 * Sends push notifications through a FirebaseNotificationRequest. getFirebaseNotification packs
 * its arguments into a parameter map and attaches the Authorization header from getHeaders. It
 * then executes the request and narrows the result to a BoolResponse, an ErrorResponse or null.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.retrofit.models.Response
import com.zenbemex.harvey.retrofit.models.custom.BoolResponse
import com.zenbemex.harvey.retrofit.models.custom.ErrorResponse
import com.zenbemex.harvey.retrofit.requests.FirebaseNotificationRequest
import com.zenbemex.harvey.utils.LogUtils
import org.springframework.stereotype.Component

@Component
class MainRepository {
    fun fetchShop(languageId: Int) {

    }

    // Firebase
    fun getFirebaseNotification(
            token: String,
            titulo: String,
            contenido: String,
            destino: String,
            userId: String,
            tipoNotificacionId: Int
    ): Response? {
        // Values are typed Any so that the Int tipoNotificacionId can sit beside the String fields
        // in one map.
        val params: HashMap<String, Any> = HashMap()
        params["token"] = token
        params["titulo"] = titulo
        params["contenido"] = contenido
        params["destino"] = destino
        params["userId"] = userId
        params["tipoNotificacionId"] = tipoNotificacionId

        val requestHeaders = getHeaders()
        val request = FirebaseNotificationRequest(requestHeaders)
        val result = request.execute(params)

        // An ErrorResponse is logged and still returned, so callers must check its type to tell
        // failure from success. Any other Response subtype is dropped and null is returned.
        when (result) {
            is BoolResponse -> {
                return result
            }
            is ErrorResponse -> {
                val error = result.error
                LogUtils.print("getFirebaseNotification::ErrorResponse", error)
                return result
            }
            else -> {
                return null
            }
        }
    }

    /**
     * A new map is built on each call, so a caller that adds headers to it does not affect later
     * requests.
     */
    fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        headers["Authorization"] = "key=<FCM_SERVER_KEY>"
        return headers
    }
}

/*
 * Sends one push notification through the FCM HTTP endpoint and reports whether it was accepted.
 * onExecute reads the token and data fields from the params map, and getJSON packs them into a
 * JSON body. FirebaseNotificationService posts that body, and the reply's "success" count becomes
 * a BoolResponse. Each failure path, whether a null body, a non-2xx status or a thrown exception,
 * returns whatever onError gives instead.
 */
package com.zenbemex.harvey.retrofit.requests

import com.zenbemex.harvey.retrofit.base.RetrofitRequest
import com.zenbemex.harvey.retrofit.models.Response
import com.zenbemex.harvey.retrofit.models.custom.BoolResponse
import com.zenbemex.harvey.retrofit.services.FirebaseNotificationService
import com.zenbemex.harvey.retrofit.utils.RetrofitConstants.Companion.R_FIREBASE_NOTIFICATION

import org.json.JSONObject

class FirebaseNotificationRequest(headers: HashMap<String, String>) :
    RetrofitRequest(R_FIREBASE_NOTIFICATION, "https://fcm.googleapis.com", headers) {

    override fun onExecute(params: HashMap<String, Any>): Response {
        try {
            // Values are read with toString, so an absent key becomes the text "null" and does not
            // fail.
            val paramToken = params["token"].toString()
            val paramTitulo = params["titulo"].toString()
            val paramContenido = params["contenido"].toString()
            val paramDestino = params["destino"].toString()
            val paramUserId = params["userId"].toString()
            // A missing or non-Int tipoNotificacionId throws here, and the catch below turns that
            // into onError(ex).
            val paramTipoNotificacionId = params["tipoNotificacionId"] as Int

            val json = getJSON(
                paramToken,
                paramTitulo,
                paramContenido,
                paramDestino,
                paramUserId,
                paramTipoNotificacionId
            )

            val service = getRetrofit().create(FirebaseNotificationService::class.java)
            val response = service.request(json).execute()

            return if (response.isSuccessful) {
                // A 2xx reply with no body is still an error, reported under the request name.
                val responseBody = response.body() ?: return onError(requestName)
                val jsonObject = JSONObject(responseBody)
                // getInt throws if "success" is absent, which lands in the catch; a value of 1
                // maps to true and any other count, such as 0, maps to false.
                val success = jsonObject.getInt("success")
                if (success == 1) {
                    BoolResponse(true)
                } else {
                    BoolResponse(false)
                }
            } else {
                // A non-2xx reply passes its error body text and HTTP status code on.
                return onError(response.errorBody()?.string(), response.code())
            }
        } catch (ex: Exception) {
            return onError(ex)
        }
    }

    private fun getJSON(
        token: String,
        titulo: String,
        contenido: String,
        destino: String,
        userId: String,
        tipoNotificacionId: Int
    ): String {
        // Builds {"to": token, "data": {titulo, contenido, destino, userId, tipoNotificacionId}};
        // for example, token "abc" and id 3 give "to":"abc", with 3 kept as a number inside data.
        val dataObject = JSONObject()
        dataObject.put("titulo", titulo)
        dataObject.put("contenido", contenido)
        dataObject.put("destino", destino)
        dataObject.put("userId", userId)
        dataObject.put("tipoNotificacionId", tipoNotificacionId)

        val jsonObject = JSONObject()
        jsonObject.put("to", token)
        jsonObject.put("data", dataObject)

        return jsonObject.toString()
    }
}

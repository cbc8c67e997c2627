/*
 * Retrofit call that posts a prebuilt JSON string to /fcm/send and reads the answer as a raw
 * String.
 */
package com.zenbemex.harvey.retrofit.services

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FirebaseNotificationService {

    @Headers("Content-Type: application/json")
    @POST("/fcm/send")
    fun request(@Body json: String): Call<String>

}

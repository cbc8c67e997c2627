package com.zenbemex.harvey.retrofit.base

import com.zenbemex.harvey.retrofit.models.Response
import com.zenbemex.harvey.retrofit.models.custom.ErrorResponse
import com.zenbemex.harvey.retrofit.utils.RetrofitConstants.Companion.REQUEST
import com.zenbemex.harvey.retrofit.utils.RetrofitConstants.Companion.RESPONSE
import com.zenbemex.harvey.retrofit.utils.RetrofitConstants.Companion.RESPONSE_ERROR
import com.zenbemex.harvey.utils.LogUtils

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Base of the outgoing HTTP requests: execute() logs the params, runs onExecute() and logs what it
 * returns. Every header given here is sent on every call; failures come back as ErrorResponse.
 * The system property retrofit.baseUrl, where set, replaces the base URL, so that a run can point
 * the requests at a server on this machine.
 */
abstract class RetrofitRequest(
    val requestName: String,
    private val baseUrl: String,
    private val headers: HashMap<String, String>
) {

    fun execute(params: HashMap<String, Any>): Response {
        LogUtils.print("$REQUEST $requestName: $params")
        val response = onExecute(params)
        LogUtils.print("$RESPONSE $requestName: $response")
        return response
    }

    abstract fun onExecute(params: HashMap<String, Any>): Response

    fun getRetrofit(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                headers.forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty("retrofit.baseUrl", baseUrl))
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
    }

    fun onError(requestName: String): ErrorResponse {
        return ErrorResponse(Exception("$requestName: $RESPONSE_ERROR"))
    }

    fun onError(body: String?, code: Int): ErrorResponse {
        return ErrorResponse(Exception("$requestName: HTTP $code, $body"))
    }

    fun onError(ex: Exception): ErrorResponse {
        return ErrorResponse(ex)
    }
}

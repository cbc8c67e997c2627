/*
 * Callback that receives the exception, possibly null, from a failed request.
 */
package com.zenbemex.harvey.retrofit.interfaces

interface ErrorListener {
    fun onError(ex: Exception?)
}

/*
 * Callback handed the typed payload of a successful request.
 */
package com.zenbemex.harvey.retrofit.interfaces

interface SuccessListener<T> {
    fun onSuccess(response: T)
}

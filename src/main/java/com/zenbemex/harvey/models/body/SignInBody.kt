/*
 * Holds the sign-in request fields: method, user id, email, password and device id.
 */
package com.zenbemex.harvey.models.body

class SignInBody(
    val signInMethod: String,
    val userId: String,
    val email: String,
    val password: String,
    val deviceId: String,
)

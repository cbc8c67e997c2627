/*
 * Reply carrying a password and its hash; toString prints both fields as plain text.
 */
package com.zenbemex.harvey.retrofit.models.auth

import com.zenbemex.harvey.retrofit.models.Response

data class HashResponse(val password: String, val hash: String) : Response() {
    override fun toString(): String {
        return "HashResponse(password='$password', hash='$hash')"
    }
}

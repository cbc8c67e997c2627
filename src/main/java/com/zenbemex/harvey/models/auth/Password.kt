/*
 * Wraps a single password string; open so subclasses can extend it.
 */
package com.zenbemex.harvey.models.auth

open class Password(
    val password: String
)

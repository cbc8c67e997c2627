/*
 * Wraps a single hash string; open so subclasses can extend it.
 */
package com.zenbemex.harvey.models.auth

open class Hash(
    val hash: String
)

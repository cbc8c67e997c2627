/*
 * Callbacks for connectivity changes; both default to doing nothing, so an implementer overrides
 * only what it needs.
 */
package com.zenbemex.harvey.retrofit.interfaces

interface NetworkListener {
    fun onConnected() {}
    fun onDisconnected() {}
}

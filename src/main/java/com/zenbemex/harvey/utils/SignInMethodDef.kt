/*
 * Source-only annotation whose companion lists the four sign-in method strings, default included.
 */
package com.zenbemex.harvey.utils

@Retention(AnnotationRetention.SOURCE)
annotation class SignInMethodDef {
    companion object {
        const val DEFAULT = "default"
        const val GOOGLE = "google"
        const val FACEBOOK = "facebook"
        const val EMAIL = "email"
    }
}

package com.zenbemex.harvey.utils

/*
* Class used as the only source to see if the program is in debug or not
* */
class BaseUtils {

    companion object {

        /**
         * This always returns true, whatever the build. Any code gated on it runs every time.
         */
        fun isDebug(): Boolean {
            return true
        }

        /**
         * This is milliseconds since the epoch, read fresh on each access. Two reads within the
         * same millisecond give the same value.
         */
        val uniqueId: Long
            get() = System.currentTimeMillis()
    }
}

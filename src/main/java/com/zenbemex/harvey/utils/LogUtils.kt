/*
 * Thin logging wrapper sending every message at INFO level through one SLF4J logger named after
 * LogUtils.
 */
package com.zenbemex.harvey.utils

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LogUtils {

    companion object {

        private val logger: Logger = LoggerFactory.getLogger(LogUtils::class.java)

        // Default no-input print(), logs nothing
        fun print() {
        }

        /**
         * Logs only the exception's toString, its type and message, without the stack trace.
         */
        fun print(tag: String, ex: Exception) {
            logger.info("$tag -> $ex")
        }

        // Print custom log
        fun print(text: String) {
            if (text.isEmpty()) return
            logger.info(text)
        }

    }
}

/*
 * Starts the Spring Boot application from main, passing command-line arguments to runApplication.
 */
package com.zenbemex.harvey

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication

@SpringBootApplication
open class HarveyApplication

fun main(args: Array<String>) {
    runApplication<HarveyApplication>(*args)
}

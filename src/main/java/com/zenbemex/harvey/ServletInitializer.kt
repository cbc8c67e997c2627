/*
 * Lets an external servlet container start the application by naming HarveyApplication as the
 * source Spring Boot builds the context from.
 */
package com.zenbemex.harvey

import org.springframework.boot.builder.SpringApplicationBuilder
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer

class ServletInitializer : SpringBootServletInitializer() {

    override fun configure(application: SpringApplicationBuilder): SpringApplicationBuilder {
        return application.sources(HarveyApplication::class.java)
    }

}

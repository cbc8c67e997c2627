/*
 * Builds one Amazon SES client from decrypted credentials and a fixed region, and exposes it and
 * two Spring mail senders as beans. Both senders wrap that same client: Spring passes the
 * amazonSimpleEmailService bean into mailSender and javaMailSender as their parameter, so the
 * client bean is created first. The credentials are computed once, when this configuration object
 * is constructed, and every call to the client reuses them.
 */
package com.zenbemex.harvey

import com.amazonaws.auth.AWSStaticCredentialsProvider
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Regions
import com.amazonaws.services.simpleemail.AmazonSimpleEmailService
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClientBuilder
import com.zenbemex.harvey.repositories.AuthRepository

import io.awspring.cloud.ses.SimpleEmailServiceJavaMailSender
import io.awspring.cloud.ses.SimpleEmailServiceMailSender

import org.springframework.context.annotation.Bean
import org.springframework.mail.MailSender
import org.springframework.mail.javamail.JavaMailSender

@org.springframework.context.annotation.Configuration
class Configuration  {

    private val accessKeyEncrypted = "Dgc/mI9d5sokcZSHGX0Cn4h3uk17Iv8KkQRgWWyCVglqakD0vEGuQ3/yf3ihP1ZAAWvVOScXJQZWI0bAqOttsn=="
    private val secretKeyEncrypted = "3xDZ41vOtPxZ4xrquGOHwc+ZCbHKCNiO24jKFBKuz4xg9c+K1IGiDLOyNslrovmivn+d+HX9UnZ8rpExiMa6WbxHDO3zfxaz0xAFhwLgL8R="
    private val region = Regions.DEFAULT_REGION

    /**
     * Each key goes through a fresh AuthRepository's decryptPassword during construction, so an
     * exception there stops this configuration object from being created.
     */
    private val credentials = BasicAWSCredentials(AuthRepository().decryptPassword(accessKeyEncrypted), AuthRepository().decryptPassword(secretKeyEncrypted))

    @Bean
    fun amazonSimpleEmailService(): AmazonSimpleEmailService? {
        // The static provider gives the same decrypted key pair to every request the client makes,
        // and Regions.DEFAULT_REGION is the only region used.
        return AmazonSimpleEmailServiceClientBuilder.standard()
            .withCredentials(AWSStaticCredentialsProvider(credentials))
            .withRegion(region).build()
    }

    @Bean
    fun mailSender(amazonSimpleEmailService: AmazonSimpleEmailService?): MailSender? {
        // Plain-text MailSender backed by the shared SES client; javaMailSender below wraps the
        // same client for MIME messages.
        return SimpleEmailServiceMailSender(amazonSimpleEmailService)
    }

    @Bean
    fun javaMailSender(amazonSimpleEmailService: AmazonSimpleEmailService?): JavaMailSender? {
        return SimpleEmailServiceJavaMailSender(amazonSimpleEmailService)
    }
}

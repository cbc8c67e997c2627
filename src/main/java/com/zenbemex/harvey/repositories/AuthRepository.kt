/*
 * Encrypts and decrypts passwords reversibly with Jasypt's AES-256 text encryptor. Each call
 * builds a new encryptor with the same fixed password, so decryptPassword can reverse what
 * encryptPassword produced.
 */
package com.zenbemex.harvey.repositories

import org.jasypt.exceptions.EncryptionOperationNotPossibleException
import org.jasypt.util.text.AES256TextEncryptor
import org.springframework.stereotype.Repository

@Repository
class AuthRepository {
    fun encryptPassword(
            password: String
    ): String {
        return try {
            val aesEncryptor = AES256TextEncryptor()
            aesEncryptor.setPassword("<ENCRYPTION_PASSWORD>")
            aesEncryptor.encrypt(password)
        } catch (ex: EncryptionOperationNotPossibleException) {
            ""
        }
    }

    fun decryptPassword(
            hash: String
    ): String {
        return try {
            val aesEncryptor = AES256TextEncryptor()
            aesEncryptor.setPassword("<ENCRYPTION_PASSWORD>")
            // If the input is corrupted or was encrypted under another password, Jasypt throws,
            // and the caller gets an empty string instead of an exception.
            aesEncryptor.decrypt(hash)
        } catch (ex: EncryptionOperationNotPossibleException) {
            ""
        }
    }
}

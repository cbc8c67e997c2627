/*
 * Serves the authentication endpoints under /api/requests/auth. They turn passwords into hashes
 * and back through AuthRepository, sign users in, report the current user and sign out. The
 * servlet session attribute "userId" is the shared state: a successful POST sign-in stores the
 * user's id there, while decrypt, GET sign-in and sign-out read it, and sign-out blanks it. Each
 * handler logs the request headers first and wraps its outcome in a ResponseEntity of Result built
 * by HandleHelper.
 */
package com.zenbemex.harvey.controllers

import com.zenbemex.harvey.helpers.HandleHelper
import com.zenbemex.harvey.models.auth.Hash
import com.zenbemex.harvey.models.auth.Password
import com.zenbemex.harvey.models.body.SignInBody
import com.zenbemex.harvey.models.entity.UserDevice
import com.zenbemex.harvey.repositories.AuthRepository
import com.zenbemex.harvey.retrofit.models.Result
import com.zenbemex.harvey.retrofit.models.auth.HashResponse
import com.zenbemex.harvey.services.api.UserDeviceServiceAPI
import com.zenbemex.harvey.services.api.UserServiceAPI
import javax.servlet.http.HttpServletRequest
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.CrossOrigin
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestHeader
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/requests/auth")
@CrossOrigin(origins = arrayOf("*"))
class AuthController {

    @Autowired
    private lateinit var userDeviceService: UserDeviceServiceAPI
    @Autowired
    private lateinit var userService: UserServiceAPI
    @Autowired
    private lateinit var repository: AuthRepository

    @PostMapping("/encrypt")
    fun encrypt(@RequestHeader headers: Map<String, String>, @RequestBody password: Password): ResponseEntity<Result> {
        HandleHelper.printHeaders(headers)
        // The handler treats an empty string from the repository as failure and answers with the
        // generic error instead of a hash response.
        val hash = repository.encryptPassword(password.password)
        return if (hash.isNotEmpty()) HandleHelper.handleResult(HashResponse(password.password, hash)) else HandleHelper.handleError()
    }

    @PostMapping("/decrypt")
    fun decrypt(request: HttpServletRequest, @RequestHeader headers: Map<String, String>, @RequestBody hash: Hash): ResponseEntity<Result> {
        HandleHelper.printHeaders(headers)
        // A missing or null attribute becomes "", so both a session that never signed in and one
        // blanked by signOut are answered as not authenticated before any decryption happens.
        val id = request.session.getAttribute("userId") as String? ?: ""
        if (id.isEmpty()) return HandleHelper.handleNotAuthenticated()
        val password = repository.decryptPassword(hash.hash)
        return if (password.isNotEmpty()) HandleHelper.handleResult(HashResponse(password, hash.hash)) else HandleHelper.handleError()
    }

    @PostMapping("/signIn")
    fun signIn(request: HttpServletRequest, @RequestHeader headers: Map<String, String>, @RequestBody signInBody: SignInBody): ResponseEntity<Result> {
        try {
            HandleHelper.printHeaders(headers)
            // A null user means the id is unknown, and control falls through to the not-exists
            // response after the when block.
            val user = userService.getModel(signInBody.userId)
            if (user != null) {
                when (signInBody.signInMethod) {
                    "email" -> {
                        // The stored password is decrypted and compared as plain text with the
                        // submitted one. On a match the session is bound to the user and the
                        // device record is replaced with its flag set to true.
                        return if (signInBody.password == repository.decryptPassword(user.password)) {
                            request.session.setAttribute("userId", user.userId)
                            userDeviceService.replace(UserDevice(signInBody.userId, signInBody.deviceId, true))
                            HandleHelper.handleResult(user)
                        } else HandleHelper.handleErrorPassword()
                    }
                    "google", "facebook" -> {
                        // For google and facebook no password is checked, and the request is
                        // accepted only when the supplied email equals the stored one.
                        return if (signInBody.email == user.email) {
                            request.session.setAttribute("userId", user.userId)
                            userDeviceService.replace(UserDevice(signInBody.userId, signInBody.deviceId, true))
                            HandleHelper.handleResult(user)
                        } else HandleHelper.handleError("Error, mismatch email")
                    }
                    else -> return HandleHelper.handleError("Error, unknown signInMethod: ${signInBody.signInMethod}")
                }
            }
            return HandleHelper.handleNotExists()
        } catch (ex: Exception) {
            // Any exception during lookup, decryption or the device update is reported as a
            // connection error.
            return HandleHelper.handleErrorConnection(ex)
        }
    }

    @GetMapping("/signIn")
    fun signIn(request: HttpServletRequest, @RequestHeader headers: Map<String, String>): ResponseEntity<Result> {
        try {
            HandleHelper.printHeaders(headers)
            val id = request.session.getAttribute("userId") as String? ?: ""
            return if (id.isNotEmpty()) {
                val user = userService.getModel(id)
                if (user != null) HandleHelper.handleResult(user) else HandleHelper.handleNotAuthenticated()
            } else HandleHelper.handleNotAuthenticated()

        } catch (ex: Exception) {
            // Unlike the other handlers, a failure here is answered as not authenticated rather
            // than as a connection error.
            return HandleHelper.handleNotAuthenticated()
        }
    }

    @PostMapping("/signOut")
    fun signOut(request: HttpServletRequest, @RequestHeader headers: Map<String, String>): ResponseEntity<Result> {
        try {
            HandleHelper.printHeaders(headers)
            // The cast throws when the attribute is absent, and the inner catch maps that to "". A
            // session without a user therefore gets the not-authenticated answer instead of
            // reaching the outer catch.
            val id = try {
                request.session.getAttribute("userId") as String
            } catch (ex: Exception) {
                ""
            }
            return if (id.isNotEmpty()) {
                // The attribute is set to "" rather than removed, and every reader in this
                // controller treats the empty string as signed out.
                request.session.setAttribute("userId", "")
                HandleHelper.handleSuccess()
            } else HandleHelper.handleNotAuthenticated()
        } catch (ex: Exception) {
            return HandleHelper.handleErrorConnection(ex)
        }
    }
}

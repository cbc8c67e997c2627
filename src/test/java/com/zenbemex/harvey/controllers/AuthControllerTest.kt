/*
 * Tests the sign-in flow end to end through MockMvc: every request goes through call(), which
 * attaches one MockHttpSession, so a sign-in stays remembered for the later calls of the same
 * test. Before each test storeUser() empties the devices and users and stores the user u1 with
 * password secret. The asserted codes are the server's replies: 0 for success, -10 for a wrong
 * password, -11 while the session holds no user, -21 for an unknown user and -1 for a failed
 * decrypt.
 */
package com.zenbemex.harvey.controllers

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.extension.ExtendWith
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.system.CapturedOutput
import org.springframework.boot.test.system.OutputCaptureExtension
import org.springframework.http.MediaType
import org.springframework.mock.web.MockHttpSession
import org.springframework.test.web.servlet.MockMvc
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put

/**
 * OutputCaptureExtension captures the console output, so the log test can read what was printed.
 */
@SpringBootTest(properties = [TEST_DATABASE])
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension::class)
class AuthControllerTest {

    @Autowired
    lateinit var mvc: MockMvc

    @Autowired
    lateinit var mapper: ObjectMapper

    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty
     * session, that is, signed out.
     */
    private val session = MockHttpSession()

    /**
     * The JSON body of the one user every test signs in as; the defaults of signIn repeat its
     * email, password and userId.
     */
    private val user = mapOf(
        "userId" to "u1", "userName" to "harvey", "firstName" to "Harvey", "lastName" to "Dent",
        "email" to "harvey@example.com", "password" to "secret", "picture" to "p.png", "active" to true
    )

    private fun call(request: MockHttpServletRequestBuilder, body: Any? = null): Json {
        if (body != null) request.contentType(MediaType.APPLICATION_JSON).content(mapper.writeValueAsString(body))
        // Jackson reads small JSON integers as Int, so assertEquals(-11, ...) compares an Int with
        // an Int.
        return mapper.readValue(mvc.perform(request.session(session)).andReturn().response.contentAsString)
    }

    /**
     * Always posts deviceId d1; a successful sign-in also stores the device row u1/d1, which the
     * session test reads back.
     */
    private fun signIn(method: String, password: String = "secret", email: String = "harvey@example.com", userId: String = "u1") =
        call(
            post("/api/requests/auth/signIn"),
            mapOf("signInMethod" to method, "userId" to userId, "email" to email, "password" to password, "deviceId" to "d1")
        )

    @Suppress("UNCHECKED_CAST")
    private fun response(result: Json) = result["response"] as Json

    @BeforeEach
    fun storeUser() {
        // Deleting the devices first means that a device row found later can only come from a
        // sign-in inside that test.
        call(delete("/api/requests/user/devices"))
        call(delete("/api/requests/users"))
        call(post("/api/requests/users"), user)
    }

    @Test
    fun `encrypt and decrypt are each other's inverse, decrypt only when signed in, and a bad hash is an error`() {
        // This encrypt call runs before any sign-in, and its hash is then used by both decrypt
        // calls.
        val hash = response(call(post("/api/requests/auth/encrypt"), mapOf("password" to "secret")))["hash"]
        // The same hash is refused with -11 while the session holds no user.
        assertEquals(-11, call(post("/api/requests/auth/decrypt"), mapOf("hash" to hash))["code"])

        signIn("email")
        assertEquals("secret", response(call(post("/api/requests/auth/decrypt"), mapOf("hash" to hash)))["password"])

        // A string that is not a hash fails to decrypt and answers -1, even when signed in.
        assertEquals(-1, call(post("/api/requests/auth/decrypt"), mapOf("hash" to "not a hash"))["code"])
    }

    @Test
    fun `sign in by email remembers the user in the session until sign out`() {
        // GET on signIn reports whether the session holds a user: -11 before any sign-in.
        assertEquals(-11, call(get("/api/requests/auth/signIn"))["code"])

        @Suppress("UNCHECKED_CAST")
        assertEquals("u1", (response(signIn("email"))["entity"] as Json)["userId"])
        // The sign-in stored the pair u1/d1 as a user device row.
        assertEquals(0, call(get("/api/requests/user/devices/userId/u1/deviceId/d1"))["code"])
        assertEquals(0, call(get("/api/requests/auth/signIn"))["code"])

        assertEquals(0, call(post("/api/requests/auth/signOut"))["code"])
        assertEquals(-11, call(get("/api/requests/auth/signIn"))["code"])
        // A second sign-out gives -11, since the first one left the session without a user.
        assertEquals(-11, call(post("/api/requests/auth/signOut"))["code"])
    }

    @Test
    fun `sign in refuses a wrong password, an unknown user and an unknown method`() {
        assertEquals(-10, signIn("email", password = "wrong")["code"])
        // The userId nobody matches no stored user, so the answer is -21 even though the password
        // is right.
        assertEquals(-21, signIn("email", userId = "nobody")["code"])
        assertEquals("error::Error, unknown signInMethod: twitter", signIn("twitter")["message"])
        // None of the failed attempts left a user in the session.
        assertEquals(-11, call(get("/api/requests/auth/signIn"))["code"])
    }

    @Test
    fun `sign in by google or facebook compares the email and remembers the user in the session`() {
        // Succeeds with an empty password, because google and facebook compare the email, not the
        // password.
        assertEquals(0, signIn("google", password = "")["code"])
        assertEquals(0, call(get("/api/requests/auth/signIn"))["code"])
        assertEquals(0, signIn("facebook", password = "")["code"])
        // An email other than the stored one for u1 is refused with the mismatch message.
        assertEquals("error::Error, mismatch email", signIn("google", email = "other@example.com")["message"])
    }

    @Test
    fun `the log does not show authorization and cookie headers`(output: CapturedOutput) {
        // Both header values carry markers that must never reach the console.
        call(get("/api/requests/auth/signIn").header("Authorization", "Bearer t0ken").header("Cookie", "JSESSIONID=c00kie"))
        // The Authorization header is logged by name, with its value masked as ***.
        assertTrue(output.out.contains("Header Authorization: ***"))
        assertFalse(output.out.contains("t0ken") || output.out.contains("c00kie"))
    }

    @Test
    fun `update keeps the stored password and replace stores the new one`() {
        // PUT updates u1 but keeps the stored password, so signing in with secret still succeeds.
        call(put("/api/requests/users"), user + ("password" to "changed"))
        assertEquals(0, signIn("email")["code"])

        // PATCH replaces the row, password included, so secret now fails with -10 and changed
        // succeeds.
        call(patch("/api/requests/users"), user + ("password" to "changed"))
        assertEquals(-10, signIn("email")["code"])
        assertEquals(0, signIn("email", password = "changed")["code"])
    }
}

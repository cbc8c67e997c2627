/*
 * Tests MainRepository's push-notification call against a local MockWebServer. Each test enqueues
 * canned replies, calls getFirebaseNotification through notifyUser, and checks that a BoolResponse
 * or ErrorResponse comes back. Before each test the server starts and its URL is published as the
 * retrofit.baseUrl system property; the tests rely on the request reaching this server. After each
 * test the property is cleared before shutdown. The first test also checks the recorded request's
 * method, path, Authorization header and exact JSON shape.
 */
package com.zenbemex.harvey.repositories

import com.zenbemex.harvey.retrofit.models.custom.BoolResponse
import com.zenbemex.harvey.retrofit.models.custom.ErrorResponse
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class MainRepositoryTest {

    private val server = MockWebServer()

    @BeforeEach
    fun start() {
        server.start()
        // server.url("/") gives the root URL with a trailing slash, so the request path /fcm/send
        // resolves under it.
        System.setProperty("retrofit.baseUrl", server.url("/").toString())
    }

    @AfterEach
    fun stop() {
        System.clearProperty("retrofit.baseUrl")
        server.shutdown()
    }

    /**
     * Every test uses these same arguments, and the first test checks that each one lands in the
     * JSON.
     */
    private fun notifyUser() = MainRepository().getFirebaseNotification("token-1", "Hola", "Nuevo jugador", "home", "u1", 1)

    @Test
    fun `a notification is posted as JSON with the server key, and a success count of 1 is true`() {
        server.enqueue(MockResponse().setBody("""{"success":1,"failure":0}"""))
        assertEquals(BoolResponse(true), notifyUser())

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/fcm/send", request.path)
        assertEquals("key=<FCM_SERVER_KEY>", request.getHeader("Authorization"))
        val json = JSONObject(request.body.readUtf8())
        // Comparing the whole key set means the body may hold no top-level fields besides to and
        // data.
        assertEquals(setOf("to", "data"), json.keySet())
        assertEquals("token-1", json.getString("to"))
        // tipoNotificacionId is compared as the integer 1, so it must be sent as a JSON number and
        // not as a string.
        assertEquals(
            mapOf("titulo" to "Hola", "contenido" to "Nuevo jugador", "destino" to "home", "userId" to "u1", "tipoNotificacionId" to 1),
            json.getJSONObject("data").toMap()
        )
    }

    @Test
    fun `a success count of 0 is false`() {
        server.enqueue(MockResponse().setBody("""{"success":0,"failure":1}"""))
        assertEquals(BoolResponse(false), notifyUser())
    }

    @Test
    fun `an HTTP error status and an empty body are errors`() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":"server"}"""))
        val error = notifyUser() as ErrorResponse
        // The expected message is "FirebaseNotification: HTTP <status>, <body>", e.g. HTTP 500
        // with the error body verbatim.
        assertEquals("""FirebaseNotification: HTTP 500, {"error":"server"}""", error.error.message)

        // Each enqueued reply serves one call in order. A 204 with no body must still map to
        // ErrorResponse.
        server.enqueue(MockResponse().setResponseCode(204))
        assertTrue(notifyUser() is ErrorResponse)
    }
}

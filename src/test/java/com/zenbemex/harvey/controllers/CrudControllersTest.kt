/*
 * Drives every CRUD endpoint through MockMvc against the test database. resources() gives one
 * Resource per endpoint with a sample row, the field to change and how its key is addressed. The
 * parameterized test walks each resource through delete-all, list, insert, duplicate insert, get,
 * replace, update, update of a missing key and deletes. one() hides the two ways a single row is
 * reached: by a path built from its key, or by a key body sent to /id. Two more tests cover the
 * per-user device listing and the home reply that joins banners and sections.
 */
package com.zenbemex.harvey.controllers

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.MethodSource
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.http.MediaType
import org.springframework.test.web.servlet.MockMvc
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put

/** The tests run on their own database of the local MariaDB, which they empty. */
const val TEST_DATABASE = "spring.datasource.url=jdbc:mariadb://localhost:3306/harvey_test?createDatabaseIfNotExist=true"

/**
 * A parsed JSON object; nested objects come back as further maps and arrays as lists.
 */
typealias Json = Map<String, Any?>

@SpringBootTest(properties = [TEST_DATABASE])
@AutoConfigureMockMvc
class CrudControllersTest {

    @Autowired
    lateinit var mvc: MockMvc

    @Autowired
    lateinit var mapper: ObjectMapper

    /**
     * One REST resource: [keyPath] addresses one row with the values of [keyFields], and without it
     * the key travels as the body of "/id". [generated] marks a key the database creates, and
     * [listPath] lists the rows.
     */
    class Resource(
        val path: String,
        val entity: Json,
        val change: Pair<String, Any>,
        val keyFields: List<String>,
        val keyPath: String? = null,
        val generated: Boolean = false,
        val listPath: String = path,
    ) {
        /**
         * The path becomes the display name of each parameterized run.
         */
        override fun toString() = path
    }

    // Unlike the sign-in tests, no session is attached, so each call stands alone.
    fun call(request: MockHttpServletRequestBuilder, body: Any? = null): Json {
        if (body != null) request.contentType(MediaType.APPLICATION_JSON).content(mapper.writeValueAsString(body))
        return mapper.readValue(mvc.perform(request).andReturn().response.contentAsString)
    }

    @Suppress("UNCHECKED_CAST")
    fun entityOf(result: Json) = (result["response"] as Json)["entity"] as Json

    @Suppress("UNCHECKED_CAST")
    fun itemsOf(result: Json) = (result["response"] as Json)["items"] as List<Json>

    // Reaches one row by its key. For assets, the keyPath /asset/{assetId}/variant/{variant} with
    // assetId a1 and variant 1 gives GET or DELETE on /api/requests/assets/asset/a1/variant/1;
    // sections have no keyPath, so the body {sectionId: s1, languageId: 1} goes to
    // /api/requests/sections/id by POST or DELETE.
    fun one(resource: Resource, entity: Json, remove: Boolean = false): Json {
        val keyPath = resource.keyPath ?: return call(
            if (remove) delete("${resource.path}/id") else post("${resource.path}/id"),
            entity.filterKeys { it in resource.keyFields }
        )
        // Each key field replaces its {name} placeholder in turn; a key missing from entity would
        // be written as null.
        val path = resource.path + resource.keyFields.fold(keyPath) { path, key -> path.replace("{$key}", "${entity[key]}") }
        return call(if (remove) delete(path) else get(path))
    }

    // Compares only the fields of expected, so a generated key or any other extra field in actual
    // is ignored; password is left out on both sides, since the user resource stores its hash
    // rather than the value sent.
    fun assertSame(expected: Json, actual: Json) =
        assertEquals(expected - "password", actual.filterKeys { it in expected && it != "password" })

    @ParameterizedTest
    @MethodSource("resources")
    fun `each resource lists, gets, inserts, replaces, updates and deletes`(resource: Resource) {
        // Every run starts by deleting all rows of the resource; the bulk delete must answer 0
        // even when there is nothing to delete.
        assertEquals(0, call(delete(resource.path))["code"])
        assertEquals(emptyList<Json>(), itemsOf(call(get(resource.listPath))))

        // The reply carries the stored row, including any generated key, and that row is what the
        // later key lookups use.
        val inserted = entityOf(call(post(resource.path), resource.entity))
        assertSame(resource.entity, inserted)
        // A second insert of the same row is refused with -20; this is skipped for generated keys,
        // where the body has no key to collide.
        if (!resource.generated) assertEquals(-20, call(post(resource.path), resource.entity)["code"])
        assertEquals(1, itemsOf(call(get(resource.listPath))).size)
        // Reading back by key returns what the insert returned.
        assertSame(inserted, entityOf(one(resource, inserted)))

        // Adding a pair to a map overrides that one field; for shops, finalPrice 1200 becomes 900.
        val replaced = inserted + resource.change
        // PATCH replaces the row with the changed copy, and the GET after it proves the change was
        // stored.
        assertSame(replaced, entityOf(call(patch(resource.path), replaced)))
        assertSame(replaced, entityOf(one(resource, inserted)))

        // PUT with the original values turns the row back into inserted.
        assertSame(inserted, entityOf(call(put(resource.path), inserted)))
        assertSame(inserted, entityOf(one(resource, inserted)))
        // A key that names no inserted row: Int.MAX_VALUE for the generated Int keys, the text
        // missing for the others, written into the first key field so that PUT answers -21.
        val missingKey = if (resource.generated) Int.MAX_VALUE else "missing"
        assertEquals(-21, call(put(resource.path), inserted + (resource.keyFields[0] to missingKey))["code"])

        // After a delete by key, both a lookup and a second delete of the same key answer -21.
        assertEquals(0, one(resource, inserted, remove = true)["code"])
        assertEquals(-21, one(resource, inserted)["code"])
        assertEquals(-21, one(resource, inserted, remove = true)["code"])

        // Inserting again and then deleting everything checks that the bulk delete removes real
        // rows, not just an empty table.
        call(post(resource.path), resource.entity)
        assertEquals(0, call(delete(resource.path))["code"])
        assertEquals(emptyList<Json>(), itemsOf(call(get(resource.listPath))))
    }

    @Test
    fun `user devices are listed by user`() {
        val path = "/api/requests/user/devices"
        // Its code is not checked, since the table may already be empty.
        call(delete(path))
        // u2/d1 shares a deviceId with u1/d1, so the listing must filter by userId, not by device.
        listOf("u1" to "d1", "u1" to "d2", "u2" to "d1").forEach { (userId, deviceId) ->
            call(post(path), mapOf("userId" to userId, "deviceId" to deviceId, "active" to true))
        }
        // Sorted, because the test does not fix the order of the listing.
        assertEquals(listOf("d1", "d2"), itemsOf(call(get("$path/userId/u1"))).map { it["deviceId"] as String }.sorted())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun `home answers the banners and the sections together`() {
        call(delete("/api/requests/home/banners"))
        call(delete("/api/requests/home/sections"))
        call(post("/api/requests/home/banners"), homeBanner)
        call(post("/api/requests/home/sections"), homeSection)

        val home = call(get("/api/requests/core/home"))["response"] as Json
        // Emptying both tables first lets single() check that home returns exactly the one banner
        // and the one section inserted here.
        assertSame(homeBanner, (home["banners"] as List<Json>).single())
        assertSame(homeSection, (home["sections"] as List<Json>).single())
    }

    companion object {
        /**
         * Gives each name the text "<name> value"; for example, texts("image") is {image: "image
         * value"}.
         */
        private fun texts(vararg names: String) = names.associateWith { "$it value" }

        /**
         * Shared by the home test and the home resources, so both insert the same rows.
         */
        val homeBanner = texts("title", "subtitle", "image", "search") + mapOf("priority" to 1, "languageId" to 1, "active" to true)
        val homeSection = texts("section", "image") + mapOf("priority" to 1, "languageId" to 1, "active" to true)

        @JvmStatic
        fun resources() = listOf(
            Resource(
                "/api/requests/assets", mapOf("assetId" to "a1", "variant" to 1) + texts("offerImage", "backgroundImage"),
                "offerImage" to "other.png", listOf("assetId", "variant"), "/asset/{assetId}/variant/{variant}"
            ),
            Resource(
                "/api/requests/codes", mapOf("code" to 12345, "userId" to "u1", "type" to 1, "active" to true),
                "active" to false, listOf("codeId"), "/{codeId}", generated = true
            ),
            Resource(
                "/api/requests/cosmetics", mapOf("cosmeticId" to "c1", "languageId" to 1) + texts(
                    "name", "description", "typeId", "typeName", "typeValue", "rarityId", "rarityName", "rarityValue",
                    "setId", "setName", "setValue", "introductionChapter", "introductionSeason", "introduction",
                    "added", "thumbnail", "image", "other"
                ),
                "name" to "other", listOf("cosmeticId", "languageId"), "/cosmetic/{cosmeticId}/language/{languageId}"
            ),
            Resource(
                "/api/requests/devices", mapOf("deviceId" to "d1", "versionCode" to 3, "active" to true) + texts(
                    "tokenFirebase", "androidVersion", "batteryLevel", "locale", "manufacturer", "model",
                    "resolution", "versionName", "lastUpdate"
                ),
                "tokenFirebase" to "other", listOf("deviceId"), "/{deviceId}"
            ),
            Resource(
                "/api/requests/games", texts("game", "image") + mapOf("priority" to 1, "active" to true),
                "active" to false, listOf("gameId"), "/{gameId}", generated = true
            ),
            Resource(
                "/api/requests/game/status", texts("gameStatus", "image") + mapOf("active" to true),
                "active" to false, listOf("gameStatusId"), "/{gameStatusId}", generated = true
            ),
            Resource(
                "/api/requests/home/banners", homeBanner, "active" to false, listOf("bannerId"), "/{bannerId}",
                generated = true
            ),
            Resource(
                "/api/requests/home/sections", homeSection, "active" to false, listOf("sectionId"), "/{sectionId}",
                generated = true
            ),
            Resource(
                "/api/requests/sections",
                mapOf("sectionId" to "s1", "languageId" to 1, "section" to "Featured", "landingPriority" to 2, "active" to true),
                "active" to false, listOf("sectionId", "languageId")
            ),
            Resource(
                "/api/requests/shops", mapOf(
                    "shopId" to "shop1", "offerId" to "o1", "hash" to "h1", "date" to "2026-12-18", "languageId" to 1,
                    "regularPrice" to 1500, "finalPrice" to 1200, "giftable" to true, "refundable" to false,
                    "sortPriority" to 3
                ) + texts("bundleName", "bundleInfo", "bundleImage", "bannerName", "bannerIntensity"),
                "finalPrice" to 900, listOf("shopId", "offerId", "hash", "date", "languageId")
            ),
            Resource(
                "/api/requests/users", mapOf("userId" to "u1", "active" to true) + texts(
                    "userName", "firstName", "lastName", "email", "password", "picture"
                ),
                "firstName" to "other", listOf("userId"), "/{userId}"
            ),
            Resource(
                "/api/requests/user/devices", mapOf("userId" to "u1", "deviceId" to "d1", "active" to true),
                "active" to false, listOf("userId", "deviceId"), "/userId/{userId}/deviceId/{deviceId}",
                listPath = "/api/requests/user/devices/userId/u1"
            ),
        )
    }
}

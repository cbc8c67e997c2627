/*
 * Exposes REST endpoints under /api/requests/cosmetics that list, fetch, create, replace, update
 * and delete Cosmetic records through the injected CosmeticServiceAPI. A record is addressed by
 * the pair of cosmeticId and languageId, which each keyed endpoint wraps into a CosmeticId before
 * calling the service. Every handler first passes the request headers to HandleHelper.printHeaders
 * and then does its work inside a try block, so any exception is turned into a response by
 * HandleHelper.handleErrorConnection. Insert, update and keyed delete look the record up first and
 * answer through handleExists or handleNotExists when the lookup result does not fit the
 * operation.
 */
package com.zenbemex.harvey.controllers

import com.zenbemex.harvey.helpers.HandleHelper
import com.zenbemex.harvey.models.entity.Cosmetic
import com.zenbemex.harvey.models.unique.CosmeticId
import com.zenbemex.harvey.retrofit.models.Result
import com.zenbemex.harvey.retrofit.models.entity.ItemsResponse
import com.zenbemex.harvey.services.api.CosmeticServiceAPI

import org.springframework.beans.factory.annotation.Autowired
import org.springframework.http.HttpStatus
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.CrossOrigin
import org.springframework.web.bind.annotation.DeleteMapping
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PatchMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.PutMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestHeader
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/requests/cosmetics")
@CrossOrigin("*")
class CosmeticController {

    /**
     * Spring fills this by field injection after construction, so using it before then throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var service: CosmeticServiceAPI

    @GetMapping
    fun getItems(@RequestHeader headers: MutableMap<String, String>): ResponseEntity<Result> {
        return try {
            // Header printing sits inside the try, so a failure there is also reported through
            // handleErrorConnection.
            HandleHelper.printHeaders(headers)
            val result: List<Cosmetic> = service.getItems()
            // The list goes through the private handleResult below, not HandleHelper, so it is
            // wrapped as ItemsResponse, and an empty list still yields 200 OK with no items.
            return handleResult(result)
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)

        }
    }

    /**
     * Because languageId binds as Int, a non-numeric path segment fails during argument binding,
     * before this method or its catch block runs.
     */
    @GetMapping("/cosmetic/{cosmeticId}/language/{languageId}")
    fun getModel(@RequestHeader headers: MutableMap<String, String>,
                    @PathVariable cosmeticId: String,
                    @PathVariable languageId: Int): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            val id = CosmeticId(cosmeticId, languageId)
            val model: Cosmetic? = service.getModel(id)
            // A null from the service means no record for this key pair, which becomes
            // handleNotExists.
            return if (model != null) HandleHelper.handleResult(model) else HandleHelper.handleNotExists()

        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)

        }
    }

    @PostMapping
    fun insert(@RequestHeader headers: MutableMap<String, String>,
               @RequestBody entity: Cosmetic): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            // The key comes from the request body, so a body whose pair already exists is refused
            // with handleExists and service.insert is not reached.
            val id = CosmeticId(entity.cosmeticId, entity.languageId)
            val model: Cosmetic? = service.getModel(id)
            return if (model == null) {
                val result: Cosmetic = service.insert(entity)
                HandleHelper.handleResult(result)
            } else HandleHelper.handleExists()
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)

        }
    }

    @PatchMapping
    fun replace(@RequestHeader headers: MutableMap<String, String>,
                @RequestBody entity: Cosmetic): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            // Unlike insert and update, replace does no existence lookup, so whatever
            // service.replace does with a present or absent key decides the outcome.
            val result: Cosmetic = service.replace(entity)
            HandleHelper.handleResult(result)
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)

        }
    }

    @PutMapping
    fun update(@RequestHeader headers: MutableMap<String, String>,
                    @RequestBody entity: Cosmetic): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            val id = CosmeticId(entity.cosmeticId, entity.languageId)
            val model: Cosmetic? = service.getModel(id)
            // Update proceeds only when the body's key pair is found; otherwise handleNotExists is
            // returned and service.update is not called.
            return if (model != null) {
                val result: Cosmetic = service.update(entity)
                HandleHelper.handleResult(result)
            } else HandleHelper.handleNotExists()
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)

        }
    }

    /**
     * This shares its name with the unkeyed delete below; Kotlin tells the two apart by parameter
     * list, and Spring tells them apart by path.
     */
    @DeleteMapping("/cosmetic/{cosmeticId}/language/{languageId}")
    fun delete(@RequestHeader headers: MutableMap<String, String>,
               @PathVariable cosmeticId: String,
                @PathVariable languageId: Int): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            val id = CosmeticId(cosmeticId, languageId)
            val model: Cosmetic? = service.getModel(id)
            // The lookup guards service.delete, so a missing pair is reported through
            // handleNotExists instead of reaching the service.
            return if (model != null) {
                service.delete(id)
                HandleHelper.handleSuccess()
            } else HandleHelper.handleNotExists()

        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)

        }
    }

    /**
     * A DELETE on the base path with no key clears all records through service.deleteAll, with no
     * lookup beforehand.
     */
    @DeleteMapping
    fun delete(@RequestHeader headers: MutableMap<String, String>): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            service.deleteAll()
            HandleHelper.handleSuccess()
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)

        }
    }

    /**
     * Wraps a list as ItemsResponse inside Result and always answers with 200 OK.
     */
    private fun handleResult(items: List<Cosmetic>): ResponseEntity<Result> {
        val content = ItemsResponse(items)
        val result = Result(content)
        return ResponseEntity(result, HttpStatus.OK)
    }
}

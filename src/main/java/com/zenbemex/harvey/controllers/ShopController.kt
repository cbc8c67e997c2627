/*
 * Serves create, read, update and delete over HTTP for Shop records under /api/requests/shops,
 * handing each request to the injected ShopServiceAPI and turning the outcome into a
 * ResponseEntity<Result> through HandleHelper. Every handler first passes the request headers to
 * HandleHelper.printHeaders, then calls the service, and sends any thrown exception to
 * HandleHelper.handleErrorConnection. A shop is keyed by a composite ShopId built from five
 * fields. Insert, update and single-item delete look the record up by that key first, and write
 * only when the lookup result fits the operation.
 */
package com.zenbemex.harvey.controllers

import com.zenbemex.harvey.helpers.HandleHelper
import com.zenbemex.harvey.models.entity.Shop
import com.zenbemex.harvey.models.unique.ShopId
import com.zenbemex.harvey.retrofit.models.Result
import com.zenbemex.harvey.retrofit.models.entity.ItemsResponse
import com.zenbemex.harvey.services.api.ShopServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.http.HttpStatus
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.CrossOrigin
import org.springframework.web.bind.annotation.DeleteMapping
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PatchMapping
import org.springframework.web.bind.annotation.PostMapping
import org.springframework.web.bind.annotation.PutMapping
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestHeader
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/requests/shops")
@CrossOrigin("*")
class ShopController {

    /**
     * Spring injects this after construction; as a lateinit property, any use before injection
     * throws instead of returning null.
     */
    @Autowired
    private lateinit var service: ShopServiceAPI

    @GetMapping
    fun getItems(@RequestHeader headers: Map<String, String>): ResponseEntity<Result> {
        // The try covers the whole handler, printHeaders included, so any exception becomes the
        // error-connection response rather than reaching Spring's default error handling.
        return try {
            HandleHelper.printHeaders(headers)
            val result = service.getItems()
            handleResult(result)
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }

    /**
     * "/id" is a literal path segment, not a template variable, so the key is read from the JSON
     * body; a body-carrying POST is therefore used for this lookup.
     */
    @PostMapping("/id")
    fun getModel(@RequestHeader headers: Map<String, String>,
                 @RequestBody id: ShopId): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)

            val model = service.getModel(id)
            if (model != null)
                HandleHelper.handleResult(model)
            else
                HandleHelper.handleNotExists()
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }

    @PostMapping
    fun insert(@RequestHeader headers: Map<String, String>,
               @RequestBody entity: Shop): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)

            // The key is built from the same five entity fields that getModel matches on, so two
            // Shop bodies that share all five count as the same record.
            val id = ShopId(
                entity.shopId,
                entity.offerId,
                entity.hash,
                entity.date,
                entity.languageId
            )

            val model = service.getModel(id)
            // Null means no row exists for that key, and only then is the entity inserted; an
            // existing key returns handleExists and leaves stored data untouched.
            if (model == null) {
                val result = service.insert(entity)
                HandleHelper.handleResult(result)
            } else {
                HandleHelper.handleExists()
            }
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }

    @PatchMapping
    fun replace(@RequestHeader headers: Map<String, String>,
                @RequestBody entity: Shop): ResponseEntity<Result> {
        // Replace does no existence lookup, so what happens for an unknown key depends entirely on
        // service.replace.
        return try {
            HandleHelper.printHeaders(headers)
            val result = service.replace(entity)
            HandleHelper.handleResult(result)
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }

    @PutMapping
    fun update(@RequestHeader headers: Map<String, String>,
               @RequestBody entity: Shop): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)

            val id = ShopId(
                entity.shopId,
                entity.offerId,
                entity.hash,
                entity.date,
                entity.languageId
            )

            // The update is written only when the key already exists; otherwise the handler
            // returns handleNotExists and writes nothing.
            val model = service.getModel(id)
            if (model != null) {
                val result = service.update(entity)
                HandleHelper.handleResult(result)
            } else {
                HandleHelper.handleNotExists()
            }
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }

    /**
     * This is the same literal "/id" path, so the key again comes from the request body, this time
     * on a DELETE.
     */
    @DeleteMapping("/id")
    fun delete(@RequestHeader headers: Map<String, String>,
               @RequestBody id: ShopId): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)

            // The lookup comes first so a missing key is reported as handleNotExists rather than
            // depending on how service.delete treats it.
            val model = service.getModel(id)
            if (model != null) {
                service.delete(id)
                HandleHelper.handleSuccess()
            } else {
                HandleHelper.handleNotExists()
            }
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }

    /**
     * With no path segment and no body, this mapping removes every shop through deleteAll.
     */
    @DeleteMapping
    fun delete(@RequestHeader headers: Map<String, String>): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            service.deleteAll()
            HandleHelper.handleSuccess()
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }

    /**
     * The list is wrapped in ItemsResponse and then Result, always with 200 OK; an empty list
     * still gives 200 with no items.
     */
    private fun handleResult(items: List<Shop>): ResponseEntity<Result> {
        val content = ItemsResponse(items)
        val result = Result(content)
        return ResponseEntity(result, HttpStatus.OK)
    }
}

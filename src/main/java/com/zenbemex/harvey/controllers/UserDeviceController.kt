/*
 * Serves REST endpoints that list, read, create, replace, update and delete user–device links,
 * each identified by the pair of user id and device id. Every handler first logs the request
 * headers through HandleHelper. It then calls the service, or the repository for the list, and
 * turns the outcome into a ResponseEntity through HandleHelper. Any exception inside a handler is
 * caught and returned as a database-connection error result instead of propagating. Insert, update
 * and single delete look up the pair with service.getModel first, so they treat a null from it as
 * "absent".
 */
package com.zenbemex.harvey.controllers

import com.zenbemex.harvey.helpers.HandleHelper
import com.zenbemex.harvey.models.entity.UserDevice
import com.zenbemex.harvey.models.unique.UserDeviceId
import com.zenbemex.harvey.repositories.UserDeviceRepository
import com.zenbemex.harvey.retrofit.models.Result
import com.zenbemex.harvey.retrofit.models.entity.ItemsResponse
import com.zenbemex.harvey.services.api.UserDeviceServiceAPI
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

/**
 * The wildcard origin lets browser pages from any host call these endpoints.
 */
@RestController
@RequestMapping("/api/requests/user/devices")
@CrossOrigin(origins = ["*"])
class UserDeviceController {
    /**
     * Both dependencies are injected by Spring after construction; being lateinit, reading one
     * before injection throws instead of yielding null.
     */
    @Autowired
    private lateinit var service: UserDeviceServiceAPI

    @Autowired
    private lateinit var repository: UserDeviceRepository

    /**
     * Reads straight from the repository rather than the service. It wraps whatever list comes
     * back, so a user with no links gets an OK result with an empty list, not a not-exists result.
     */
    @GetMapping("/userId/{userId}")
    fun getItems(@RequestHeader headers: Map<String, String>, @PathVariable userId: String): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)

            val result = repository.findAllByUserId(userId)

            handleResult(result)
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }

    @GetMapping("/userId/{userId}/deviceId/{deviceId}")
    fun getModel(@RequestHeader headers: Map<String, String>, @PathVariable userId: String, @PathVariable deviceId: String): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)

            val id = UserDeviceId(userId, deviceId)
            val model = service.getModel(id)

            // A null model means the pair is unknown and maps to the not-exists code; otherwise
            // the entity is wrapped through HandleHelper's UserDevice overload.
            if (model != null) {
                HandleHelper.handleResult(model)
            } else {
                HandleHelper.handleNotExists()
            }
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }

    @PostMapping
    fun insert(@RequestHeader headers: Map<String, String>, @RequestBody entity: UserDevice): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)

            val id = UserDeviceId(entity.userId, entity.deviceId)
            val model = service.getModel(id)

            // An existing pair yields the exists code and insert is never called, so posting the
            // same user and device twice stores one record and answers the second call with
            // ERROR_CODE_EXISTS.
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

    /**
     * Unlike update, no existence check is made here; the entity goes straight to service.replace
     * and its return value is wrapped as the reply.
     */
    @PatchMapping
    fun replace(@RequestHeader headers: Map<String, String>, @RequestBody entity: UserDevice): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)

            val result = service.replace(entity)

            HandleHelper.handleResult(result)
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }

    @PutMapping
    fun update(@RequestHeader headers: Map<String, String>, @RequestBody entity: UserDevice): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)

            val id = UserDeviceId(entity.userId, entity.deviceId)
            val model = service.getModel(id)

            // This is the inverse of insert: update runs only when the pair is already present,
            // and otherwise the reply is the not-exists code.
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

    @DeleteMapping("/userId/{userId}/deviceId/{deviceId}")
    fun delete(@RequestHeader headers: Map<String, String>, @PathVariable userId: String, @PathVariable deviceId: String): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)

            val id = UserDeviceId(userId, deviceId)
            val model = service.getModel(id)

            // Checking first makes deleting an unknown pair report not-exists instead of success.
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
     * Mapped to the bare base path, so it is told apart from the single delete only by the missing
     * path variables; it removes every link through service.deleteAll and reports success.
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
     * Builds the list reply locally because HandleHelper has no overload for a list of UserDevice;
     * the items are wrapped in ItemsResponse inside a Result with HTTP 200.
     */
    private fun handleResult(items: List<UserDevice>): ResponseEntity<Result> {
        val content = ItemsResponse(items)
        val result = Result(content)

        return ResponseEntity(result, HttpStatus.OK)
    }
}

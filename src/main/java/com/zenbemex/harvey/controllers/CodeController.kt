/*
 * Provides REST create, read, update and delete endpoints for Code entities under
 * /api/requests/codes. Each request goes to CodeServiceAPI, and each result comes back as a
 * ResponseEntity of Result. Every handler logs the headers first and turns any exception into a
 * connection-error response. Update and single delete first read the entity through getModel, so a
 * missing id gets a not-exists answer and never reaches the service's write call.
 */
package com.zenbemex.harvey.controllers

import com.zenbemex.harvey.helpers.HandleHelper
import com.zenbemex.harvey.models.entity.Code
import com.zenbemex.harvey.retrofit.models.Result
import com.zenbemex.harvey.retrofit.models.entity.ItemsResponse
import com.zenbemex.harvey.services.api.CodeServiceAPI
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
@RequestMapping("/api/requests/codes")
@CrossOrigin(origins = arrayOf("*"))
class CodeController {

    @Autowired
    private lateinit var service: CodeServiceAPI

    @GetMapping
    fun getItems(@RequestHeader headers: Map<String, String>): ResponseEntity<Result> {
        try {
            HandleHelper.printHeaders(headers)
            // The list goes through the local handleResult, so it is wrapped in an ItemsResponse
            // instead of being passed straight to HandleHelper.
            return handleResult(service.getItems())
        } catch (ex: Exception) {
            return HandleHelper.handleErrorConnection(ex)
        }

    }

    @GetMapping("/{id}")
    fun getModel(@RequestHeader headers: Map<String, String>, @PathVariable id: Int): ResponseEntity<Result> {
        try {
            HandleHelper.printHeaders(headers)
            val item = service.getModel(id)
            // A null from the service means no Code has this id.
            return if (item != null) HandleHelper.handleResult(item) else HandleHelper.handleNotExists()
        } catch (ex: Exception) {
            return HandleHelper.handleErrorConnection(ex)
        }
    }

    @PostMapping
    fun insert(@RequestHeader headers: Map<String, String>, @RequestBody entity: Code): ResponseEntity<Result> {
        try {
            HandleHelper.printHeaders(headers)
            return HandleHelper.handleResult(service.insert(entity))
        } catch (ex: Exception) {
            return HandleHelper.handleErrorConnection(ex)
        }
    }

    /**
     * PATCH maps to the service's replace while PUT maps to update, and only update checks for
     * existence beforehand.
     */
    @PatchMapping
    fun replace(@RequestHeader headers: Map<String, String>, @RequestBody entity: Code): ResponseEntity<Result> {
        try {
            HandleHelper.printHeaders(headers)
            return HandleHelper.handleResult(service.replace(entity))
        } catch (ex: Exception) {
            return HandleHelper.handleErrorConnection(ex)
        }
    }

    @PutMapping
    fun update(@RequestHeader headers: Map<String, String>, @RequestBody entity: Code): ResponseEntity<Result> {
        try {
            HandleHelper.printHeaders(headers)
            val model = service.getModel(entity.codeId)
            // The existence check uses codeId from the body. For example, a body whose codeId is
            // unknown yields not exists, and update is never called.
            return if (model != null) HandleHelper.handleResult(service.update(entity)) else HandleHelper.handleNotExists()
        } catch (ex: Exception) {
            return HandleHelper.handleErrorConnection(ex)
        }
    }

    @DeleteMapping("/{id}")
    fun delete(@RequestHeader headers: Map<String, String>, @PathVariable id: Int): ResponseEntity<Result> {
        try {
            HandleHelper.printHeaders(headers)
            val model = service.getModel(id)
            return if (model != null) {
                // The delete result is not used, and success is reported as soon as delete returns
                // without throwing.
                service.delete(id)
                HandleHelper.handleSuccess()
            } else HandleHelper.handleNotExists()
        } catch (ex: Exception) {
            return HandleHelper.handleErrorConnection(ex)
        }
    }

    @DeleteMapping
    fun delete(@RequestHeader headers: Map<String, String>): ResponseEntity<Result> {
        try {
            HandleHelper.printHeaders(headers)
            // Removes every Code without an existence check, so an already empty store still gets
            // a success response.
            service.deleteAll()
            return HandleHelper.handleSuccess()
        } catch (ex: Exception) {
            return HandleHelper.handleErrorConnection(ex)
        }
    }

    /**
     * Always answers 200 OK, with the list, possibly empty, wrapped as an ItemsResponse inside a
     * Result.
     */
    private fun handleResult(items: List<Code>): ResponseEntity<Result> {
        return ResponseEntity(Result(ItemsResponse(items)), HttpStatus.OK)
    }
}

package com.zenbemex.harvey.controllers

import com.zenbemex.harvey.helpers.HandleHelper
import com.zenbemex.harvey.models.entity.Section
import com.zenbemex.harvey.models.unique.SectionId
import com.zenbemex.harvey.retrofit.models.Result
import com.zenbemex.harvey.retrofit.models.entity.ItemsResponse
import com.zenbemex.harvey.services.api.SectionServiceAPI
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

/**
 * WebService to access data for [Section] model.
 *
 * @property service: An instance of [SectionServiceAPI] to execute operations.
 */
@RestController
@RequestMapping("/api/requests/sections")
@CrossOrigin("*")
class SectionController {
    
    //********************************   ATTRIBUTES   ********************************
    
    @Autowired
    private lateinit var service: SectionServiceAPI
    
    //********************************   METHODS   ********************************
    
    /**
     * GET method.
     *
     * @return a [ResponseEntity] with [Result] model and an status code
     */
    @GetMapping
    fun getItems(@RequestHeader headers: Map<String, String>): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            handleResult(service.getItems())
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }
    
    /**
     * POST method handler to get one model.
     *
     * @param id: A [SectionId] as request body
     * @return a [ResponseEntity] with [Result] model and an status code
     */
    @PostMapping("/id")
    fun getModel(@RequestHeader headers: Map<String, String>,
                 @RequestBody id: SectionId): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            val model = service.getModel(id)
            if (model != null) {
                HandleHelper.handleResult(model)
            }
            else {
                HandleHelper.handleNotExists()
            }
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }
    
    /**
     * POST method.
     *
     * @param entity: A [Section] as entity
     * @return a [ResponseEntity] with [Result] model and an status code
     */
    @PostMapping
    fun insert(@RequestHeader headers: Map<String, String>,
               @RequestBody entity: Section): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            val id = SectionId(entity.sectionId, entity.languageId)
            val model = service.getModel(id)
            if (model == null) {
                HandleHelper.handleResult(service.insert(entity))
            }
            else {
                HandleHelper.handleExists()
            }
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }
    
    /**
     * PATCH method.
     *
     * @param entity: A [Section] as entity
     * @return a [ResponseEntity] with [Result] model and an status code
     */
    @PatchMapping
    fun replace(@RequestHeader headers: Map<String, String>,
                @RequestBody entity: Section): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            HandleHelper.handleResult(service.replace(entity))
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }
    
    /**
     * PUT method.
     *
     * @param entity: A [Section] as entity
     * @return a [ResponseEntity] with [Result] model and an status code
     */
    @PutMapping
    fun update(@RequestHeader headers: Map<String, String>,
               @RequestBody entity: Section): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            val id = SectionId(entity.sectionId, entity.languageId)
            val model = service.getModel(id)
            if (model != null) {
                HandleHelper.handleResult(service.update(entity))
            }
            else {
                HandleHelper.handleNotExists()
            }
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }
    
    /**
     * DELETE method.
     *
     * @param id: An [SectionId] that represents the [Section]
     * @return a [ResponseEntity] with [Result] model and an status code
     */
    @DeleteMapping("/id")
    fun delete(@RequestHeader headers: Map<String, String>,
               @RequestBody id: SectionId): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            val model = service.getModel(id)
            if (model != null) {
                service.delete(id)
                HandleHelper.handleSuccess()
            }
            else {
                HandleHelper.handleNotExists()
            }
        } catch (ex: Exception) {
            HandleHelper.handleErrorConnection(ex)
        }
    }
    
    /**
     * DELETE method handler.
     *
     * @return a [ResponseEntity] with [Result] model and an status code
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
    
    private fun handleResult(items: List<Section>): ResponseEntity<Result> {
        val content = ItemsResponse(items)
        val result = Result(content)
        return ResponseEntity(result, HttpStatus.OK)
    }
}

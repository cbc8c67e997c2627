/*
 * Serves the data for the main home view: a GET request has its headers passed to
 * HandleHelper.printHeaders, then fetches banners and sections from the two injected services. It
 * combines both lists into one HomeResponse, which is returned through HandleHelper.handleResult.
 */
package com.zenbemex.harvey.controllers

import com.zenbemex.harvey.helpers.HandleHelper
import com.zenbemex.harvey.models.response.HomeResponse
import com.zenbemex.harvey.retrofit.models.Result
import com.zenbemex.harvey.services.api.HomeBannerServiceAPI
import com.zenbemex.harvey.services.api.HomeSectionServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.CrossOrigin
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.RequestHeader
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RestController

/**
 * WebService to access required data for main home view.
 *
 * @property homeBannerService: Service to get banners.
 * @property homeSectionService: Service to get sections.
 */
@RestController
@RequestMapping("/api/requests/core")
@CrossOrigin("*")
class MainController {
    
    //********************************   ATTRIBUTES   ********************************
    
    @Autowired
    private lateinit var homeBannerService: HomeBannerServiceAPI
    
    /**
     * Spring injects this before requests are handled; lateinit makes any earlier access throw.
     */
    @Autowired
    private lateinit var homeSectionService: HomeSectionServiceAPI
    
    //********************************   METHODS   ********************************
    
    @GetMapping("/home")
    fun getItems(@RequestHeader headers: Map<String, String>): ResponseEntity<Result> {
        return try {
            HandleHelper.printHeaders(headers)
            // Banners are fetched first, so if this call throws, the section service is never
            // called.
            val banners = homeBannerService.getItems()
            val sections = homeSectionService.getItems()
            val response = HomeResponse(banners, sections)
            HandleHelper.handleResult(response)
        } catch (ex: Exception) {
            // Any exception from either service lands here, so the client gets the error response
            // instead of a partial home payload.
            HandleHelper.handleErrorConnection(ex)
        }
    }
}

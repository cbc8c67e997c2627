/*
 * Open generic reply carrying one entity of type T.
 */
package com.zenbemex.harvey.retrofit.models.entity

import com.zenbemex.harvey.retrofit.models.Response

open class EntityResponse<T>(val entity: T) : Response()

/*
 * Open generic reply carrying a list of items of type T.
 */
package com.zenbemex.harvey.retrofit.models.entity

import com.zenbemex.harvey.retrofit.models.Response

open class ItemsResponse<T>(items: List<T>) : Response() {
    val items: List<T> = items
}

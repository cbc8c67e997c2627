/*
 * Declares generic CRUD operations over items of type T keyed by a serializable ID, with single
 * and list forms of each write.
 */
package com.zenbemex.harvey.commons

import java.io.Serializable

interface GenericServiceAPI<T, ID : Serializable> {
    fun getItems(): List<T>
    fun getModel(id: ID): T?

    fun insert(entity: T): T
    fun insert(list: List<T>)

    fun replace(entity: T): T
    fun replace(list: List<T>)

    fun update(entity: T): T
    fun update(list: List<T>)

    fun delete(id: ID)
    fun deleteAll()
    fun exists(id: ID):Boolean
}

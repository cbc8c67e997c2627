/*
 * Implements the generic service by sending every call to the CrudRepository that a subclass
 * returns from getDao. Insert, replace and update each call save or saveAll, so they behave alike,
 * and the repository decides whether a row is created or overwritten.
 */
package com.zenbemex.harvey.commons

import java.io.Serializable

import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
abstract class GenericServiceImpl<Model : Any, ID : Serializable> :
    GenericServiceAPI<Model, ID> {

    abstract fun getDao(): CrudRepository<Model, ID>

    override fun getItems(): List<Model> {
        // Copies the repository's Iterable into a list; an empty repository gives an empty list.
        val returnList = arrayListOf<Model>()
        getDao().findAll().forEach { model ->
            returnList.add(model)
        }
        return returnList
    }

    override fun getModel(id: ID): Model? {
        val response = getDao().findById(id)
        // Turns the Optional into a nullable value, so a missing id returns null instead of
        // throwing.
        return if (response.isPresent) response.get() else null
    }


    override fun insert(entity: Model): Model {
        return getDao().save(entity)
    }

    override fun insert(list: List<Model>) {
        getDao().saveAll(list)
    }

    override fun replace(entity: Model): Model {
        return getDao().save(entity)
    }

    override fun replace(list: List<Model>) {
        getDao().saveAll(list)
    }

    override fun update(entity: Model): Model {
        return getDao().save(entity)
    }

    override fun update(list: List<Model>) {
        getDao().saveAll(list)
    }

    override fun delete(id: ID) {
        getDao().deleteById(id)
    }

    override fun deleteAll() {
        getDao().deleteAll()
    }

    override fun exists(id: ID): Boolean {
        return  getDao().existsById(id)
    }

}

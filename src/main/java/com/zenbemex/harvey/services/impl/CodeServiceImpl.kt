/*
 * Spring service for Code rows: it implements CodeServiceAPI through GenericServiceImpl and hands
 * that base the injected CodeRepository through getDao.
 */
package com.zenbemex.harvey.services.impl

import com.zenbemex.harvey.commons.GenericServiceImpl
import com.zenbemex.harvey.models.entity.Code
import com.zenbemex.harvey.repositories.CodeRepository
import com.zenbemex.harvey.services.api.CodeServiceAPI
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.data.repository.CrudRepository
import org.springframework.stereotype.Service

@Service
class CodeServiceImpl : GenericServiceImpl<Code, Int>(), CodeServiceAPI {

    /**
     * Field injection by Spring; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    private lateinit var repository: CodeRepository

    override fun getDao(): CrudRepository<Code, Int> {
        return repository
    }
}

/*
 * Maps rows of tableCodes, each an integer code tied to a user id, with an integer type and an
 * active flag.
 */
package com.zenbemex.harvey.models.entity

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.GeneratedValue
import javax.persistence.GenerationType
import javax.persistence.Id

@Entity(name = "tableCodes")
class Code(

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "CodeId")
    val codeId: Int,

    @Column(name = "Code")
    val code: Int,

    @Column(name = "UserId")
    val userId: String,

    @Column(name = "Type")
    val type: Int,

    @Column(name = "Active")
    val active: Boolean,

) {
    override fun toString(): String {
        return "Code(codeId=$codeId, code=$code, userId='$userId', type=$type, active=$active)"
    }
}

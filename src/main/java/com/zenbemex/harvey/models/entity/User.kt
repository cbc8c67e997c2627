/*
 * Maps one user row, keyed by the single text column UserId; the entity name tableUsers is also
 * its table name, since no @Table is given.
 */
package com.zenbemex.harvey.models.entity

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.Id

/**
 * userId is supplied by the caller. password is a var: the controllers store its encrypted hash.
 */
@Entity(name = "tableUsers")
class User(

    @Id
    @Column(name = "UserId")
    val userId: String,

    @Column(name = "UserName")
    val userName: String,

    @Column(name = "FirstName")
    val firstName: String,

    @Column(name = "LastName")
    val lastName: String,

    @Column(name = "Email")
    val email: String,

    @Column(name = "Password")
    var password: String,

    @Column(name = "Picture")
    val picture: String,

    @Column(name = "Active")
    val active: Boolean,

) {
    /**
     * Prints every column in declaration order, with text values quoted.
     */
    override fun toString(): String {
        return "User(userId='$userId', userName='$userName', firstName='$firstName', lastName='$lastName', " +
                "email='$email', password='$password', picture='$picture', active=$active)"
    }
}

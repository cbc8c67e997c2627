/*
 * Maps rows of tableGameStatus, each a status label with an image and an active flag.
 */
package com.zenbemex.harvey.models.entity

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.GeneratedValue
import javax.persistence.GenerationType
import javax.persistence.Id

/**
 * The entity name doubles as the table name, and the database generates gameStatusId on insert.
 */
@Entity(name = "tableGameStatus")
class GameStatus(

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "GameStatusId")
    val gameStatusId: Int,

    @Column(name = "GameStatus")
    val gameStatus: String,

    @Column(name = "Image")
    val image: String,

    @Column(name = "Active")
    val active: Boolean,

) {
    /**
     * Lists all four columns.
     */
    override fun toString(): String {
        return "GameStatus(gameStatusId=$gameStatusId, gameStatus='$gameStatus', image='$image', active=$active)"
    }
}

/*
 * Maps rows of tableGames, each a game name with an image, an integer priority and an active flag.
 */
package com.zenbemex.harvey.models.entity

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.GeneratedValue
import javax.persistence.GenerationType
import javax.persistence.Id

/**
 * The entity name doubles as the table name, and the database generates gameId on insert.
 */
@Entity(name = "tableGames")
class Game(

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "GameId")
    val gameId: Int,

    @Column(name = "Game")
    val game: String,

    @Column(name = "Image")
    val image: String,

    @Column(name = "Priority")
    val priority: Int,

    @Column(name = "Active")
    val active: Boolean,

) {
    /**
     * Lists all five columns.
     */
    override fun toString(): String {
        return "Game(gameId=$gameId, game='$game', image='$image', priority=$priority, active=$active)"
    }
}

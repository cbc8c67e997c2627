/*
 * Maps rows of tableHomeBanners. Each banner has a title, subtitle, image and search text, carries
 * an integer priority, is tied to a language id and has an active flag.
 */
package com.zenbemex.harvey.models.entity

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.GeneratedValue
import javax.persistence.GenerationType
import javax.persistence.Id

/**
 * The entity name doubles as the table name, and the database generates bannerId on insert.
 */
@Entity(name = "tableHomeBanners")
class HomeBanner(

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "BannerId")
    val bannerId: Int,

    @Column(name = "Title")
    val title: String,

    @Column(name = "Subtitle")
    val subtitle: String,

    @Column(name = "Image")
    val image: String,

    @Column(name = "Search")
    val search: String,

    @Column(name = "Priority")
    val priority: Int,

    @Column(name = "LanguageId")
    val languageId: Int,

    @Column(name = "Active")
    val active: Boolean,

    ) {
    /**
     * Lists all eight columns.
     */
    override fun toString(): String {
        return "HomeBanner(bannerId=$bannerId, title='$title', subtitle='$subtitle', image='$image', " +
                "search='$search', priority=$priority, languageId=$languageId, active=$active)"
    }
}

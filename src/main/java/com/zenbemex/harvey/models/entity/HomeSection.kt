/*
 * Maps rows of tableHomeSections, each a section label with an image, an integer priority, a
 * language id and an active flag.
 */
package com.zenbemex.harvey.models.entity

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.GeneratedValue
import javax.persistence.GenerationType
import javax.persistence.Id

/**
 * The entity name doubles as the table name, and the database generates sectionId on insert.
 */
@Entity(name = "tableHomeSections")
class HomeSection(

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "SectionId")
    val sectionId: Int,

    @Column(name = "Section")
    val section: String,

    @Column(name = "Image")
    val image: String,

    @Column(name = "Priority")
    val priority: Int,

    @Column(name = "LanguageId")
    val languageId: Int,

    @Column(name = "Active")
    val active: Boolean,

) {
    /**
     * Lists all six columns.
     */
    override fun toString(): String {
        return "HomeSection(sectionId=$sectionId, section='$section', image='$image', priority=$priority, " +
                "languageId=$languageId, active=$active)"
    }
}

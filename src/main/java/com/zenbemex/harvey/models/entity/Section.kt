package com.zenbemex.harvey.models.entity

import com.zenbemex.harvey.models.unique.SectionId

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.IdClass
import javax.persistence.Table

/**
 * Composite key: SectionId declares sectionId and languageId with the same names and types. Each
 * language's text for the same section is a separate row.
 */
@Entity
@Table(name = "tableSections")
@IdClass(SectionId::class)
class Section(

    @Id
    @Column(name = "SectionId")
    val sectionId: String,

    @Id
    @Column(name = "LanguageId")
    val languageId: Int,

    @Column(name = "Section")
    val section: String,

    @Column(name = "LandingPriority")
    val landingPriority: Int,

    @Column(name = "Active")
    val active: Boolean,

) {
    override fun toString(): String {
        return "Section(sectionId='$sectionId', languageId=$languageId, section='$section', " +
                "landingPriority=$landingPriority, active=$active)"
    }
}

/*
 * Maps rows of tableCosmetics, each describing one cosmetic item in one language. Type, rarity and
 * set are each stored as an id, name and value triple. Alongside them are the introduction
 * chapter, season and text, an added value, thumbnail, image and other fields. Every column
 * outside the key is a non-null String.
 */
package com.zenbemex.harvey.models.entity

import com.zenbemex.harvey.models.unique.CosmeticId

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.IdClass
import javax.persistence.Table

/**
 * The entity name stays Cosmetic while the table is tableCosmetics. The key is cosmeticId plus
 * languageId, so one item has a separate row per language. CosmeticId has to mirror those two
 * fields.
 */
@Entity
@Table(name = "tableCosmetics")
@IdClass(CosmeticId::class)
class Cosmetic(

    @Id
    @Column(name = "CosmeticId")
    val cosmeticId: String,

    @Id
    @Column(name = "LanguageId")
    val languageId: Int,

    @Column(name = "Name")
    val name: String,

    @Column(name = "Description")
    val description: String,

    @Column(name = "TypeId")
    val typeId: String,

    @Column(name = "TypeName")
    val typeName: String,

    @Column(name = "TypeValue")
    val typeValue: String,

    @Column(name = "RarityId")
    val rarityId: String,

    @Column(name = "RarityName")
    val rarityName: String,

    @Column(name = "RarityValue")
    val rarityValue: String,

    @Column(name = "SetId")
    val setId: String,

    @Column(name = "SetName")
    val setName: String,

    @Column(name = "SetValue")
    val setValue: String,

    @Column(name = "IntroductionChapter")
    val introductionChapter: String,

    @Column(name = "IntroductionSeason")
    val introductionSeason: String,

    @Column(name = "Introduction")
    val introduction: String,

    @Column(name = "Added")
    val added: String,

    @Column(name = "Thumbnail")
    val thumbnail: String,

    @Column(name = "Image")
    val image: String,

    @Column(name = "Other")
    val other: String,

) {
    /**
     * Includes all twenty columns in declaration order. The pieces are joined with + across lines
     * only to keep the source readable.
     */
    override fun toString(): String {
        return "Cosmetic(cosmeticId='$cosmeticId', languageId=$languageId, name='$name', description='$description', " +
                "typeId='$typeId', typeName='$typeName', typeValue='$typeValue', rarityId='$rarityId', " +
                "rarityName='$rarityName', rarityValue='$rarityValue', setId='$setId', setName='$setName', " +
                "setValue='$setValue', introductionChapter='$introductionChapter', " +
                "introductionSeason='$introductionSeason', introduction='$introduction', added='$added', " +
                "thumbnail='$thumbnail', image='$image', other='$other')"
    }
}

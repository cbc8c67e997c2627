/*
 * Maps rows of tableAssets, each holding an offer image and a background image. The primary key is
 * the pair assetId plus variant, so one asset id can have several rows, one per variant.
 */
package com.zenbemex.harvey.models.entity

import com.zenbemex.harvey.models.unique.AssetId

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.IdClass
import javax.persistence.Table

@Entity
@Table(name = "tableAssets")
@IdClass(AssetId::class)
class Asset(

    @Id
    @Column(name = "AssetId")
    val assetId: String,

    @Id
    @Column(name = "Variant")
    val variant: Int,

    @Column(name = "OfferImage")
    val offerImage: String,

    @Column(name = "BackgroundImage")
    val backgroundImage: String,

) {
    override fun toString(): String {
        return "Asset(assetId='$assetId', variant=$variant, offerImage='$offerImage', backgroundImage='$backgroundImage')"
    }
}

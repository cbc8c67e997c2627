/*
 * Maps one row of tableShops: an offer of a shop in one language, keyed by shop, offer, hash, date
 * and language, and carrying its regular and final prices, the gift and refund flags, a sort
 * priority and the bundle and banner texts. It is a plain class rather than a data class, so
 * equality stays by reference and the string form is written by hand.
 */
package com.zenbemex.harvey.models.entity

import com.zenbemex.harvey.models.unique.ShopId

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.IdClass
import javax.persistence.Table

/**
 * Composite key: ShopId declares the five key fields with the same names and types. The four text
 * key columns are 191 characters long, so the key stays within InnoDB's 3072 bytes in utf8mb4.
 */
@Entity
@Table(name = "tableShops")
@IdClass(ShopId::class)
class Shop(

    @Id
    @Column(name = "ShopId", length = 191)
    val shopId: String,

    @Id
    @Column(name = "OfferId", length = 191)
    val offerId: String,

    @Id
    @Column(name = "Hash", length = 191)
    val hash: String,

    @Id
    @Column(name = "Date", length = 191)
    val date: String,

    @Id
    @Column(name = "LanguageId")
    val languageId: Int,

    @Column(name = "RegularPrice")
    val regularPrice: Int,

    @Column(name = "FinalPrice")
    val finalPrice: Int,

    @Column(name = "Giftable")
    val giftable: Boolean,

    @Column(name = "Refundable")
    val refundable: Boolean,

    @Column(name = "SortPriority")
    val sortPriority: Int,

    @Column(name = "BundleName")
    val bundleName: String,

    @Column(name = "BundleInfo")
    val bundleInfo: String,

    @Column(name = "BundleImage")
    val bundleImage: String,

    @Column(name = "BannerName")
    val bannerName: String,

    @Column(name = "BannerIntensity")
    val bannerIntensity: String,

) {
    /**
     * Prints all fifteen columns, the five key fields first, so a logged row can be matched to its
     * key.
     */
    override fun toString(): String {
        // Text values are quoted and numbers and flags are not, so an empty text shows as ''.
        return "Shop(shopId='$shopId', offerId='$offerId', hash='$hash', date='$date', languageId=$languageId, " +
                "regularPrice=$regularPrice, finalPrice=$finalPrice, giftable=$giftable, refundable=$refundable, " +
                "sortPriority=$sortPriority, bundleName='$bundleName', bundleInfo='$bundleInfo', " +
                "bundleImage='$bundleImage', bannerName='$bannerName', bannerIntensity='$bannerIntensity')"
    }
}

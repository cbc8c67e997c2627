package com.zenbemex.harvey.models.unique

import java.io.Serializable

/**
 * Composite key of an @IdClass entity: the defaults give JPA its no-arg constructor, and being a
 * data class makes two keys with the same values equal.
 */
data class ShopId(
    val shopId: String = "",
    val offerId: String = "",
    val hash: String = "",
    val date: String = "",
    val languageId: Int = 0,
) : Serializable

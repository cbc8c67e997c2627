package com.zenbemex.harvey.models.unique

import java.io.Serializable

/**
 * Composite key of an @IdClass entity: the defaults give JPA its no-arg constructor, and being a
 * data class makes two keys with the same values equal.
 */
data class AssetId(
    val assetId: String = "",
    val variant: Int = 0,
) : Serializable

/*
 * Service contract for Asset rows, keyed by the composite AssetId.
 */
package com.zenbemex.harvey.services.api

import com.zenbemex.harvey.commons.GenericServiceAPI
import com.zenbemex.harvey.models.entity.Asset
import com.zenbemex.harvey.models.unique.AssetId

interface AssetServiceAPI : GenericServiceAPI<Asset, AssetId>

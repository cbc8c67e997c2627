/*
 * Service contract for Cosmetic rows, keyed by the composite CosmeticId per language.
 */
package com.zenbemex.harvey.services.api

import com.zenbemex.harvey.commons.GenericServiceAPI
import com.zenbemex.harvey.models.entity.Cosmetic
import com.zenbemex.harvey.models.unique.CosmeticId

interface CosmeticServiceAPI : GenericServiceAPI<Cosmetic, CosmeticId>

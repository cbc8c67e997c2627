/*
 * Service contract for Section rows, keyed by SectionId: section and language together.
 */
package com.zenbemex.harvey.services.api

import com.zenbemex.harvey.commons.GenericServiceAPI
import com.zenbemex.harvey.models.entity.Section
import com.zenbemex.harvey.models.unique.SectionId

interface SectionServiceAPI : GenericServiceAPI<Section, SectionId>

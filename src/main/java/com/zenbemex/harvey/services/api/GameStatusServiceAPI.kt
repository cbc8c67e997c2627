/*
 * Service contract for GameStatus rows, keyed by an Int.
 */
package com.zenbemex.harvey.services.api

import com.zenbemex.harvey.commons.GenericServiceAPI
import com.zenbemex.harvey.models.entity.GameStatus

interface GameStatusServiceAPI : GenericServiceAPI<GameStatus, Int>

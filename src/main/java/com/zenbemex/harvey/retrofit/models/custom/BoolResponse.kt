/*
 * Reply wrapping a single yes-or-no outcome, as the notification request returns.
 */
package com.zenbemex.harvey.retrofit.models.custom

import com.zenbemex.harvey.retrofit.models.Response

data class BoolResponse(val result: Boolean) : Response()

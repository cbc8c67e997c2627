/*
 * Reply wrapping the exception behind a failed request.
 */
package com.zenbemex.harvey.retrofit.models.custom

import com.zenbemex.harvey.retrofit.models.Response

data class ErrorResponse(val error: Exception) : Response()

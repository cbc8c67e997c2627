/*
 * Result pairs a code from RetrofitConstants.ResultCodeDef with a message and an optional
 * Response; the secondary constructors fill in defaults so callers pass only what they have.
 */
package com.zenbemex.harvey.retrofit.models

import com.zenbemex.harvey.retrofit.utils.RetrofitConstants
import com.zenbemex.harvey.retrofit.utils.RetrofitConstants.ResultCodeDef.Companion.ERROR_CODE
import com.zenbemex.harvey.retrofit.utils.RetrofitConstants.ResultCodeDef.Companion.SUCCESS_CODE

open class Result {

    @RetrofitConstants.ResultCodeDef
    val code: Int
    val message: String
    val response: Response?

    constructor(code: Int, message: String, response: Response?) {
        this.code = code
        this.message = message
        this.response = response
    }

    constructor(code: Int, message: String) : this(code, message, null) {}

    /**
     * An error string alone gives ERROR_CODE (-1) with no response; a Response alone gives
     * SUCCESS_CODE (0) with the message "success".
     */
    constructor(error: String) : this(ERROR_CODE, error, null) {}

    constructor(response: Response) : this(SUCCESS_CODE, "success", response) {}
}

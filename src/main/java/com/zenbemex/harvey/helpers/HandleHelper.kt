/*
 * Builds every reply the controllers send. Each method puts a status code and message, or a
 * payload, into a Result and returns it with HTTP 200, so callers tell success from failure by the
 * code inside the body and never by the HTTP status. Error replies pair a CodeDef constant with a
 * fixed snake-case message, and a few append a detail string. Payload replies wrap the model in
 * EntityResponse or BoolResponse and pass it to handleResult(Response), where the Result and
 * ResponseEntity for content are built. printHeaders only logs and is called at the start of each
 * controller handler.
 */
package com.zenbemex.harvey.helpers

import com.zenbemex.harvey.models.entity.Asset
import com.zenbemex.harvey.models.entity.Code
import com.zenbemex.harvey.models.entity.Cosmetic
import com.zenbemex.harvey.models.entity.Device
import com.zenbemex.harvey.models.entity.Game
import com.zenbemex.harvey.models.entity.GameStatus
import com.zenbemex.harvey.models.entity.HomeBanner
import com.zenbemex.harvey.models.entity.HomeSection
import com.zenbemex.harvey.models.entity.Section
import com.zenbemex.harvey.models.entity.Shop
import com.zenbemex.harvey.models.entity.User
import com.zenbemex.harvey.models.entity.UserDevice
import com.zenbemex.harvey.models.response.HomeResponse
import com.zenbemex.harvey.retrofit.RetrofitConstants.CodeDef
import com.zenbemex.harvey.retrofit.models.Response
import com.zenbemex.harvey.retrofit.models.Result
import com.zenbemex.harvey.retrofit.models.custom.BoolResponse
import com.zenbemex.harvey.retrofit.models.entity.EntityResponse
import com.zenbemex.harvey.utils.LogUtils
import org.springframework.http.HttpStatus
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.RequestHeader

class HandleHelper {
    /**
     * The companion object holds no state, so each method is called as HandleHelper.name without
     * an instance, and calls do not affect one another.
     */
    companion object {
        fun printHeaders(@RequestHeader headers: Map<String, String>) {
            for (header in headers) {
                val key = header.key
                // The equals calls ignore case, so "Cookie", "COOKIE" and "cookie" are all masked;
                // only these two names are hidden.
                val value = if (key.equals("authorization", true) || key.equals("cookie", true)) "***" else header.value

                LogUtils.print("Header $key: $value")
            }
        }

        fun handleSuccess(): ResponseEntity<Result> {
            val result = Result(CodeDef.SUCCESS_CODE, "success")
            return ResponseEntity(result, HttpStatus.OK)
        }
        fun handleError(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE, "error")
            return ResponseEntity(result, HttpStatus.OK)
        }
        /**
         * The reason follows a double colon, unlike the ": " used by the other detailed messages;
         * for example, reason "name" gives "error::name".
         */
        fun handleError(reason: String): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE, "error::$reason")
            return ResponseEntity(result, HttpStatus.OK)
        }
        /**
         * String interpolation uses ex.toString(), so the message carries the exception's class
         * name and, when present, its message text.
         */
        fun handleErrorConnection(ex: Exception): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_CONNECTION_DATABASE, "error_connection_database: $ex")
            return ResponseEntity(result, HttpStatus.OK)
        }
        fun handleErrorHeaders(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_MISSING_HEADERS, "error_missing_headers")
            return ResponseEntity(result, HttpStatus.OK)
        }
        /**
         * The parameter name follows the fixed prefix; for example, "email" gives
         * "error_missing_params: email".
         */
        fun handleErrorParams(param: String): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_MISSING_PARAMS, "error_missing_params: $param")
            return ResponseEntity(result, HttpStatus.OK)
        }
        fun handleErrorUnknown(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_UNKNOWN, "error_unknown")
            return ResponseEntity(result, HttpStatus.OK)
        }
        fun handleErrorPassword(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_PASSWORD, "error_password")
            return ResponseEntity(result, HttpStatus.OK)
        }
        fun handleErrorCode(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_ERROR_CODE, "error_code")
            return ResponseEntity(result, HttpStatus.OK)
        }
        /**
         * Returns ERROR_CODE_NEW_PASSWORD with the message "error_new_password".
         */
        fun handleNuevoPassword(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_NEW_PASSWORD, "error_new_password")
            return ResponseEntity(result, HttpStatus.OK)
        }
        fun handleRecoveryPassword(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_RECOVERY_PASSWORD, "error_recovery_password")
            return ResponseEntity(result, HttpStatus.OK)
        }
        fun handleNotAuthenticated(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_NOT_AUTHENTICATED, "error_not_authenticated")
            return ResponseEntity(result, HttpStatus.OK)
        }
        /**
         * The controllers return this when a create request targets a key that is already stored.
         */
        fun handleExists(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_EXISTS, "error_exists")
            return ResponseEntity(result, HttpStatus.OK)
        }
        /**
         * The controllers return this when a read, update or delete request targets a key that has
         * no record.
         */
        fun handleNotExists(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_NOT_EXISTS, "error_not_exists")
            return ResponseEntity(result, HttpStatus.OK)
        }
        /**
         * Same code as the plain variant, with the column name appended so the caller can see
         * which lookup failed.
         */
        fun handleNotExists(column: String): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_NOT_EXISTS, "error_not_exists: $column")
            return ResponseEntity(result, HttpStatus.OK)
        }
        fun handleErrorEnabled(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_ENABLED, "error_enabled")
            return ResponseEntity(result, HttpStatus.OK)
        }
        fun handleErrorDisabled(): ResponseEntity<Result> {
            val result = Result(CodeDef.ERROR_CODE_DISABLED, "error_disabled")
            return ResponseEntity(result, HttpStatus.OK)
        }

        /**
         * A boolean outcome is wrapped in BoolResponse before it goes through the shared content
         * path.
         */
        fun handleResult(model: Boolean): ResponseEntity<Result> {
            val content = BoolResponse(model)

            return handleResult(content)
        }
        /**
         * Each entity overload below does the same thing: wrap the model in EntityResponse and
         * hand it to the content overload. Kotlin picks among them by the argument's static type,
         * so a new entity type needs its own overload here or a direct EntityResponse wrap at the
         * call site.
         */
        fun handleResult(model: Asset): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: Code): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: Cosmetic): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: Device): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: Game): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: GameStatus): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: HomeBanner): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: HomeSection): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: Section): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: Shop): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: UserDevice): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        fun handleResult(model: User): ResponseEntity<Result> {
            val content = EntityResponse(model)

            return handleResult(content)
        }
        /**
         * A HomeResponse goes into Result directly, without an EntityResponse wrapper, so its
         * fields sit at the top level of the result content.
         */
        fun handleResult(response: HomeResponse): ResponseEntity<Result> {
            val result = Result(response)
            return ResponseEntity(result, HttpStatus.OK)
        }
        /**
         * This is the shared end point for wrapped payloads: it wraps the content in Result and
         * always answers with HTTP 200.
         */
        fun handleResult(content: Response): ResponseEntity<Result> {
            val result = Result(content)

            return ResponseEntity(result, HttpStatus.OK)
        }
    }
}

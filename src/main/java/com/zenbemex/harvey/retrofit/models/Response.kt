/*
 * Empty base type extended by the reply models and held by Result.
 */
package com.zenbemex.harvey.retrofit.models

open class Response {

}

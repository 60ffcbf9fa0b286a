/*
 * Exception carrying a cause, message, integer code and an optional Retrofit Response that
 * defaults to null.
 */
package com.example.data.network

import retrofit2.Response

data class RegularApiResponseException(
    override val cause: Throwable?,
    override val message: String?,
    val code: Int,
    val response: Response<*>? = null
) : Exception()

/*
 * Wraps any request payload under the "data" key, with optional language, session id and request
 * reference alongside it.
 */
package com.example.data.base

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * requestRef defaults to a fresh random UUID with its dashes removed, so each instance built
 * without one gets a new 32-character hex reference.
 */
data class BaseRequest<T>(
    @SerializedName("data")
    val data: T,
    @SerializedName("lang")
    val lang: String? = null,
    @SerializedName("request_ref")
    val requestRef: String? = UUID.randomUUID().toString().replace("-", ""),
    @SerializedName("sid")
    val sid: String? = null
)

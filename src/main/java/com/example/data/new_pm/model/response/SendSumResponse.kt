/*
 * Gson model of a response with optional Sheme items, Texts and a reference string.
 */
package com.example.data.new_pm.model.response

import com.google.gson.annotations.SerializedName

data class SendSumResponse(
    @SerializedName("shemes")
    val shemes: List<Sheme>? = null,
    @SerializedName("texts")
    val texts: Texts? = null,
    @SerializedName("ref")
    val ref: String? = null
)

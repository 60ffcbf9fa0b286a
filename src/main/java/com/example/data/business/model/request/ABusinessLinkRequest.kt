/*
 * Gson request body for the get_link action, sent under snake_case keys, where hashPan, iban and
 * okpo may each be null.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class ABusinessLinkRequest(
    @SerializedName("action")
    val action: String = "get_link",

    @SerializedName("hash_pan")
    val hashPan: String?,

    @SerializedName("iban")
    val iban: String?,

    @SerializedName("okpo")
    val okpo: String?
)

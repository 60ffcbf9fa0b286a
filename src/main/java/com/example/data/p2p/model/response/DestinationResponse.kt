/*
 * Gson-mapped reply made of display strings, each of which may be null.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key cardB_logo_url is exposed as cardLogoUrl.
 */
data class DestinationResponse(

    @SerializedName("text")
    val text: String?,

    @SerializedName("topic")
    val topic: String?,

    @SerializedName("cardB_logo_url")
    val cardLogoUrl: String?,
)

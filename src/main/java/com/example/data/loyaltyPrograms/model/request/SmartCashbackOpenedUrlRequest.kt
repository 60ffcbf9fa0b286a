/*
 * Gson request body reporting a URL together with a caller-chosen action name.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class SmartCashbackOpenedUrlRequest(
    @SerializedName("action")
    val action: String,

    @SerializedName("url")
    val url: String
)

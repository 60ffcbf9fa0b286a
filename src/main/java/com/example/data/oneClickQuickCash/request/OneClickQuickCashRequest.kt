/*
 * Signing screen request body. The private action defaults to "oneClickBN" and Gson still
 * serializes it.
 */
package com.example.data.oneClickQuickCash.request

import com.google.gson.annotations.SerializedName

data class OneClickQuickCashRequest (
    @SerializedName("action")
    private val action: String = "oneClickBN",
    @SerializedName("key")
    val key: String
)

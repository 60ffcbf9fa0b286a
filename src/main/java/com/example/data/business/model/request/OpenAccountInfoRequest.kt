/*
 * Gson request body fetching account-opening info for one currency code, with hash_pan defaulting
 * to null and action to "info".
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class OpenAccountInfoRequest(
    @SerializedName("hash_pan")
    val hashPan: String? = null,
    @SerializedName("action")
    val action: String = "info",
    @SerializedName("currency")
    val currency: Int
)

package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for open account info; currency is an Int, and action defaults to "info".
 */
data class OpenAccountInfoRequest(
    @SerializedName("action")
    val action: String = "info",
    @SerializedName("currency")
    val currency: Int
)

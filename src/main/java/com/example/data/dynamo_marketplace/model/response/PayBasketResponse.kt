package com.example.data.dynamo_marketplace.model.response

import com.google.gson.annotations.SerializedName

/**
 * The text shown after the basket is paid.
 */
data class PayBasketResponse(
    @SerializedName("message") val message: String
)

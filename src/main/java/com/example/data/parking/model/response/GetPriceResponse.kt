package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

/**
 * The price of the chosen parking time.
 */
data class GetPriceResponse(
    @SerializedName("amount") val amount: String? = null
)

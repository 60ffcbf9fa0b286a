/*
 * Gson model for one tariff row, pairing a line of text with an image string.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringPaymentTariffResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("image")
    val image: String
)

/*
 * Gson model pairing an optional card hex string with an optional message.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class CardsForAnnulmentResponse(
    @SerializedName("card_hex") val cardHex: String?,
    @SerializedName("message") val message: String?,
)

/*
 * Gson model of one card, identified by its hex string and marked by a current flag.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class CardResponse(
    @SerializedName("card_hex") val cardHex: String,
    @SerializedName("current") val current: Boolean,
)

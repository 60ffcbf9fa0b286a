/*
 * One card offered for opening or refilling: the available balance, read from the JSON
 * "availbalance" key, a numeric currency code, card hex, open-amount bounds and an optional
 * message.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class OpenAndRefillCardsResponse(
    @SerializedName("availbalance") val availableBalance: Double,
    @SerializedName("currency") val currency: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("card_hex") val cardHex: String,
    @SerializedName("min_open_amount") val minOpenAmount: Double,
    @SerializedName("max_open_amount") val maxOpenAmount: Double
)

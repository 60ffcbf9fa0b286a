/*
 * Gson request body for the closePersonalFund action, carrying the fund reference, amount, card
 * data and name.
 */
package com.example.data.help_army.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each property under its SerializedName key; action and currency (UAH) are preset
 * unless the caller overrides them.
 */
data class ClosePersonalFundRequest(
    @SerializedName("action") val action: String = "closePersonalFund",
    @SerializedName("reference") val reference: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("cardA") val cardA: String,
    @SerializedName("currency") val currency: String = "UAH",
    @SerializedName("hash_pan_b") val hashPanB: String,
    @SerializedName("name") val name: String
)

/*
 * Request body that adds a currency exchange payment, serialized by Gson under snake_case keys,
 * with action defaulting to addPay.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

/**
 * Amounts and rate are strings, so the caller sets their number format.
 */
data class AddCurrencyExchangePayRequest(
    @SerializedName("action") val action: String = "addPay",
    @SerializedName("name") val name: String,
    @SerializedName("okpo") val okpo: String,
    @SerializedName("account_from") val accountFrom: String,
    @SerializedName("account_to") val accountTo: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("amount_equivalent") val amountEquivalent: String,
    @SerializedName("rate") val rate: String
)

/*
 * Gson model for one payment source in a send response, mapping capitalised JSON keys such as Pan
 * and FullName onto camel-case properties.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string, so balance, exchange rate and amount must be parsed and
 * null-checked before any arithmetic.
 */
data class FeePayMetSendResponse(
    @SerializedName("Pan")
    val pan: String?,
    @SerializedName("hashPan")
    val hashPan: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Currency")
    val currency: String?,
    @SerializedName("Balance")
    val balance: String?,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("ExchangeRate")
    val exchangeRate: String?,
    @SerializedName("Amount")
    val amount: String?,
    @SerializedName("FullName")
    val fullName: String?,
)

/*
 * Gson model of one card; every field is nullable, so missing keys yield null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Here currency is a String, and balance is the only number.
 */
data class CardLoanModelResponse(
    @SerializedName("balance") val balance: Double?,
    @SerializedName("card_name") val cardName: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("pan_mask") val panMask: String?,
    @SerializedName("icon") val icon: String?
)

/*
 * Gson request body for switching auto-pay on a contract. It has no defaults, so the caller must
 * supply all five fields, action included.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class AutoPayRequest(
    @SerializedName("action") val action: String,
    @SerializedName("contractNumber") val contractNumber: String,
    @SerializedName("fromLoans") val fromLoans: Boolean,
    @SerializedName("switch") val switch: Boolean,
    @SerializedName("cardId") val cardId: String
)

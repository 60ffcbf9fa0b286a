/*
 * Holds the Gson body for a deposit refill; the hashPan property is written under the JSON key
 * card_hex.
 */
package com.example.data.newDeposits.model.model.refill

import com.google.gson.annotations.SerializedName

data class DepositRefillRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("card_hex") val hashPan: String?,
    @SerializedName("depositRef") val depositRef: String?
)

/*
 * Request body for a regular refill of a deposit, carrying the amount, hashPan and date_from, with
 * action defaulting to create_regular_payment.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

/**
 * date_from is a plain string, so the caller must supply it already in the format the server
 * expects.
 */
data class CreateRegularDepositRefillRequest(
    @SerializedName("depositRef") val depositRef: String?,
    @SerializedName("amount") val amount: Double,
    @SerializedName("hashPan") val hashPan: String?,
    @SerializedName("date_from") val dateFrom: String?,
    @SerializedName("action") val action: String = "create_regular_payment"
)

/*
 * Gson fills the amount and currency from the keys "sendAmount" and "sendCurrency", and the amount
 * stays a string.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class SendAmountInfoResponse(
    @SerializedName("sendAmount")
    val sendAmount: String?,
    @SerializedName("sendCurrency")
    val sendCurrency: String?
)

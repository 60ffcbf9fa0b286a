/*
 * Gson model for send-side amounts: sum, fee, total and currency, all as nullable strings.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Key case is mixed: currency is lowercase, the others capitalised.
 */
data class FeesObjResponse(
    @SerializedName("SendSum")
    val sendSum: String?,
    @SerializedName("SendTotalAmount")
    val sendTotalAmount: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("SendFee")
    val sendFee: String?,
)

/*
 * Gson model for a fee forecast with the same four keys as FeesObjResponse.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * It adds a percentage, which arrives as text like the amounts.
 */
data class FeesPrognosisResponse(
    @SerializedName("SendFee")
    val sendFee: String?,
    @SerializedName("SendSum")
    val sendSum: String?,
    @SerializedName("SendTotalAmount")
    val sendTotalAmount: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("percentage")
    val percentage: String?,
)

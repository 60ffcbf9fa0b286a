/*
 * Holds the optional extra blocks Gson reads from a payout response: promotions, send amount and
 * estimated receive amount, each left null when its key is absent.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class AdditionalResponse(
    @SerializedName("ArrayOfPromotionInfo") val arrayOfPromotionInfo: ArrayOfPromotionInfoResponse?,
    @SerializedName("SendAmountInfo") val sendAmountInfo: SendAmountInfoResponse?,
    @SerializedName("EstimatedReceiveAmountInfo") val estimatedReceiveAmountInfo: EstimatedReceiveAmountInfo?
)

/*
 * Gson maps a JSON object's "PromotionInfo" key onto this nullable wrapper.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class ArrayOfPromotionInfoResponse(
    @SerializedName("PromotionInfo") val promotionInfo: PromotionInfoResponse?
)

/*
 * Gson body sending a sum and card id, with action defaulting to get_commission.
 */
package com.example.data.dynamo_marketplace.model.request

import com.google.gson.annotations.SerializedName

class BasketCommissionRequest(
    @SerializedName("sum") val sum: String,
    @SerializedName("cardId") val cardId: String,
    @SerializedName("action") val action: String = "get_commission"
)

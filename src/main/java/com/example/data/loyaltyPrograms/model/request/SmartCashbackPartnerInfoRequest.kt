/*
 * Gson request body sending a store id alongside a caller-chosen action name.
 */
package com.example.data.loyaltyPrograms.model.request

import com.google.gson.annotations.SerializedName

data class SmartCashbackPartnerInfoRequest(
    @SerializedName("action")
    val action: String,

    @SerializedName("store_id")
    val storeId: String
)

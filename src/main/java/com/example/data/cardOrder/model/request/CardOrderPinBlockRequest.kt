/*
 * Gson body for setPinBlock with keys pin, sessionid and systemid. sessionid may be null, and both
 * ids are mutable.
 */
package com.example.data.cardOrder.model.request

import com.google.gson.annotations.SerializedName

data class CardOrderPinBlockRequest(
    @SerializedName("pin") val pin: String,
    @SerializedName("sessionid") var sessionid: String?,
    @SerializedName("systemid") var systemid: String
)

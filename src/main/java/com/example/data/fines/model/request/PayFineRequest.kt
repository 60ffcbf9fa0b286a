/*
 * Gson request body for paying several fines with one card; action defaults to "pay".
 */
package com.example.data.fines.model.request

import com.google.gson.annotations.SerializedName

/**
 * cardId is sent under the JSON key "hash_pan", and amount is an Int, while each PenaltyRequest
 * holds its amount as a String.
 */
data class PayFineRequest(
    @SerializedName("action")
    val action: String = "pay",

    @SerializedName("hash_pan")
    val cardId: String,

    @SerializedName("fines")
    val fines: List<PenaltyRequest>,

    @SerializedName("amount")
    val amount: Int
)

/*
 * Gson request body for a card's credit-limit query, where callers pass only the card hash and
 * action defaults to "info".
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class GetCardCreditLimitRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("action")
    val action: String = "info"
)

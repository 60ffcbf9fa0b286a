/*
 * Gson request body for switching a card's limit: action defaults to "switchLimit", the card is
 * identified by hash_pan, and flag is an integer.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class SwitchNewCardLimitRequest(
    @SerializedName("action") val action: String = "switchLimit",
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("flag") val flag: Int
)

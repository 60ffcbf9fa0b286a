/*
 * Gson pair of a card's hash_pan key and a boolean setting value.
 */
package com.example.data.walletSettings.model.request

import com.google.gson.annotations.SerializedName

data class CardSettingData(
    @SerializedName("hash_pan")
    val hashPan: String,

    @SerializedName("value")
    val value: Boolean
)

/*
 * Gson request body whose hash_pan and wallet_id are both non-null strings.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

class CardSettingsRequest(
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("wallet_id") val walletId: String
)

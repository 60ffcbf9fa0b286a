/*
 * Request body pairing hash_pan with customer_wallet_id; both may be null.
 */
package com.example.data.nfc.model.request

import com.google.gson.annotations.SerializedName

data class PayGetTokenRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("customer_wallet_id")
    val customerWalletId: String?,
    )

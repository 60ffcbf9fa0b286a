/*
 * Request body carrying hash_pan, hardware_id and customer_wallet_id, each declared nullable in
 * Kotlin.
 */
package com.example.data.nfc.model.request

import com.google.gson.annotations.SerializedName

data class PayPassRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("hardware_id")
    val hardwareId: String?,
    @SerializedName("customer_wallet_id")
    val customerWalletId: String?,
)

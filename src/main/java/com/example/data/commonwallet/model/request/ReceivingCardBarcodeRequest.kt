/*
 * Gson body for the receiving_card_barcode action; since action defaults, callers normally pass
 * only hashPan.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class ReceivingCardBarcodeRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("action") val action: String = "receiving_card_barcode",
)

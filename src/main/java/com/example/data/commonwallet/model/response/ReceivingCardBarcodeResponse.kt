/*
 * Gson model holding a static and a dynamic barcode string, each null when its key is missing.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ReceivingCardBarcodeResponse(
    @SerializedName("static_barcode") val staticBarcode: String?,
    @SerializedName("dynamic_barcode") val dynamicBarcode: String?
)

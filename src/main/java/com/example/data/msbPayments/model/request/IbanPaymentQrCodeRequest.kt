/*
 * Gson request body that sends QR code text under "qr_string", with `action` "qr_scan".
 */
package com.example.data.msbPayments.model.request

import com.google.gson.annotations.SerializedName

data class IbanPaymentQrCodeRequest(
    @SerializedName("qr_string")
    val qrCodeString: String,
    @SerializedName("action")
    val action: String = "qr_scan"
)

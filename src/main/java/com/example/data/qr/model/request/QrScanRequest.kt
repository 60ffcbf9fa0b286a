/*
 * Gson body for the QR scan call. Because useScanner is nullable, Gson's default settings leave it
 * out when it is null.
 */
package com.example.data.qr.model.request

import com.google.gson.annotations.SerializedName

class QrScanRequest(
    @SerializedName("action") val action: String,
    @SerializedName("qrString") val qrString: String,
    @SerializedName("use_scanner") val useScanner: Boolean?
)

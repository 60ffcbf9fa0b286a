/*
 * Gson maps a barcode check result: a "barcode_valid" flag, a list of CheckBodyResponse entries
 * and two message strings; because the flag is nullable, null is a separate state from false.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class CheckBarcodeResponse(
    @SerializedName("barcode_valid")
    val barcodeValid: Boolean?,
    @SerializedName("body")
    val body: List<CheckBodyResponse>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("sub_message")
    val subMessage: String?
)

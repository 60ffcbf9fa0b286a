/*
 * Gson reads the "pdf_url" key into docUrl, which is null when the key is absent.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class SwiftReceiptUrlResponse(
    @SerializedName("pdf_url")
    val docUrl: String?
)

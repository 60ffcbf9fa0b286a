/*
 * Gson reads a payload shaped {"rpc_data":{"pdf_url":...}}, so the URL is reached as
 * rpc_data.docUrl.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class SwiftReceiptResponse(
    @SerializedName("rpc_data")
    val rpc_data: SwiftReceiptUrlResponse?
)

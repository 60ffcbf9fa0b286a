/*
 * Request for a SWIFT receipt. The action and actClient default to get_swift_receipt and ARCHIVE,
 * and results nests a reference object rather than a map.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class GetSwiftReceiptRequest(
    @SerializedName("action")
    val action: String = "get_swift_receipt",
    @SerializedName("actClient")
    val actClient: String = "ARCHIVE",
    @SerializedName("results")
    val results: GetSwiftResultsRequest
)

/*
 * Nested results payload for GetSwiftReceiptRequest, carrying only the Reference key.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class GetSwiftResultsRequest(
    @SerializedName("Reference")
    val reference: String
)

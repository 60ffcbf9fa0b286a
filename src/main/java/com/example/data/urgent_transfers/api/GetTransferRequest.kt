/*
 * Gson request body for a getTransfer call, defaulting actClient to PAYOUT and nesting the lookup
 * details in results.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class GetTransferRequest(
    @SerializedName("action")
    val action: String = "getTransfer",

    @SerializedName("actClient")
    val actClient: String = "PAYOUT",

    @SerializedName("results")
    val results: GetTransferResultsRequest,
)

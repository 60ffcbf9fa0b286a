/*
 * Nested results for getTransfer; ProviderCode defaults to "Payoneer", so callers need only supply
 * Reference.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class GetTransferResultsRequest(
    @SerializedName("ProviderCode")
    val providerCode: String = "Payoneer",

    @SerializedName("Reference")
    val reference: String
)

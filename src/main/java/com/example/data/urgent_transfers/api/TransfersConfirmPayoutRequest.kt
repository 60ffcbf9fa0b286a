/*
 * Gson body for confirm under actClient PAYOUT, sending the caller's TransfersPayoutResultsConfirm
 * under the key results.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersConfirmPayoutRequest(
    @SerializedName("action")
    val action: String = "confirm",

    @SerializedName("actClient")
    val actClient: String = "PAYOUT",

    @SerializedName("results")
    val results: TransfersPayoutResultsConfirm
)

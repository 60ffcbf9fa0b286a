/*
 * Same confirm action as the payout request, but with actClient SEND and results typed as
 * TransfersResultsConfirm.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersConfirmRequest(
    @SerializedName("action")
    val action: String = "confirm",

    @SerializedName("actClient")
    val actClient: String = "SEND",

    @SerializedName("results")
    val results: TransfersResultsConfirm
)

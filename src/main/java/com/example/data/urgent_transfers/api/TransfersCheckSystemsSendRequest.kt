/*
 * Gson body for checkSystems under actClient SEND; only results lacks a default, so callers must
 * pass a TransfersResults.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersCheckSystemsSendRequest(
    @SerializedName("action")
    val action: String = "checkSystems",

    @SerializedName("actClient")
    val actClient: String = "SEND",

    @SerializedName("results")
    val results: TransfersResults
)

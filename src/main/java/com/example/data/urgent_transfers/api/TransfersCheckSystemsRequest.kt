/*
 * Gson body defaulting to checkSystems under actClient PAYOUT, so an empty constructor call is
 * enough.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersCheckSystemsRequest(
    @SerializedName("action")
    val action: String = "checkSystems",
    @SerializedName("actClient")
    val actClient: String = "PAYOUT"
)

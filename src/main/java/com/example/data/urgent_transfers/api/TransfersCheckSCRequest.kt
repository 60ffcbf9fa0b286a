/*
 * Gson body defaulting action to checkCSC and actClient to SEND, both overridable.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersCheckSCRequest(
    @SerializedName("action") val action: String = "checkCSC",
    @SerializedName("actClient") val actClient: String = "SEND"
)

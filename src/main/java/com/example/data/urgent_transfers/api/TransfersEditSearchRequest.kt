/*
 * Gson body for search under actClient EDIT; results carries the caller's EditSearchResults and
 * has no default.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersEditSearchRequest(
    @SerializedName("action") val action: String = "search",
    @SerializedName("actClient") val actClient: String = "EDIT",

    @SerializedName("results")
    val results: EditSearchResults
)

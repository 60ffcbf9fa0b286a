/*
 * Body for a share call: action defaults to sharing, actClient to ARCHIVE, and results hold
 * provider and reference.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class SharingRequest(
    @SerializedName("action")
    val action: String = "sharing",

    @SerializedName("actClient")
    val actClient: String = "ARCHIVE",

    @SerializedName("results")
    val results: SharingResults
)

/*
 * Sharing results; neither ProviderCode nor Reference has a default, so callers must set both.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class SharingResults(
    @SerializedName("ProviderCode")
    val providerCode: String,

    @SerializedName("Reference")
    val reference: String
)

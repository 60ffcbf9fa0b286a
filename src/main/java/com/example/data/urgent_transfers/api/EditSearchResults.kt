/*
 * Gson model that pairs a provider code with a reference, read from the capitalized JSON keys
 * ProviderCode and Reference.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class EditSearchResults(
    @SerializedName("ProviderCode")
    val providerCode: String,
    @SerializedName("Reference")
    val reference: String
)

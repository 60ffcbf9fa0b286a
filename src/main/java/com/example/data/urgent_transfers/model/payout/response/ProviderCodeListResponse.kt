/*
 * Describes one provider: its code, name, url and icon, read from capitalized JSON keys.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Holds a single entry despite its name, and any field may be null.
 */
data class ProviderCodeListResponse(
    @SerializedName("ProviderCode")
    val providerCode: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("Icon")
    val icon: String?
)

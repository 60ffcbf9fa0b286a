/*
 * Gson model for one provider entry with its code, display name, link and icon, all optional
 * strings.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class FieldsList(
    @SerializedName("ProviderCode")
    val providerCode: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("Icon")
    val icon: String?,
)

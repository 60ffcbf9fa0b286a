package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * An account that can be opened.
 */
data class AvailableAccountResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("group") val group: List<AccountGroupItemResponse>? = null
)

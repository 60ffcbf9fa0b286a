/*
 * Gson model for one funds entry with a status, a name, a title and a logo URL.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * The decline key maps to a nested AutoDeclineResponse and is null when absent.
 */
data class FundsItemResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("decline") val decline: AutoDeclineResponse?,
)

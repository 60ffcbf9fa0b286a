/*
 * Gson model of a car entry with status, name, title, logo URL and a nested AutoDeclineResponse,
 * all optional.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class MyAutoResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("decline") val decline: AutoDeclineResponse?
)

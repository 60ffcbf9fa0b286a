/*
 * Gson model of one banner entry with an ordering number, a url, a deep link and an event string.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, so sorting by order must handle missing values.
 */
data class ApiAccountBannerResponse(
    @SerializedName("order")
    val order: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("event")
    val event: String?
)

/*
 * Describes one banner parsed by Gson; the JSON key "deep_link" maps to deepLink, and order stays
 * null when its key is absent.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringBannerResponse(
    @SerializedName("order")
    val order: Int?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("deep_link")
    val deepLink: String?,
)

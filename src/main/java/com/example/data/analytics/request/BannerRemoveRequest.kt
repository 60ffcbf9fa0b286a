/*
 * Gson body for analytics events, where action falls back to "delete_banner" when callers omit it.
 */
package com.example.data.analytics.request

import com.google.gson.annotations.SerializedName

class BannerRemoveRequest(
    @SerializedName("action")
    val action: String = "delete_banner",

    @SerializedName("ref")
    val ref: String?,

    @SerializedName("link")
    val link: String?
)

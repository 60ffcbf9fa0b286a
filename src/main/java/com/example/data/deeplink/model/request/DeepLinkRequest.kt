package com.example.data.deeplink.model.request

import com.google.gson.annotations.SerializedName

/**
 * The link to be resolved.
 */
data class DeepLinkRequest(
    @SerializedName("url") val url: String
)

/*
 * Gson-mapped reply of the link check, and every field is nullable, so absent JSON keys come
 * through as null.
 */
package com.example.data.deeplink.model.response

import com.google.gson.annotations.SerializedName

class DeepLinkResponse(
    @SerializedName("short_code")
    val shortCode: String?,
    @SerializedName("target_url")
    val targetUrl: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?
)

/*
 * Response model in which name and url are nullable, so JSON keys that are absent leave them null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class GiftsResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?
)

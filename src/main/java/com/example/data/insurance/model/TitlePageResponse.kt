package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * The title of an insurance page.
 */
data class TitlePageResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null
)

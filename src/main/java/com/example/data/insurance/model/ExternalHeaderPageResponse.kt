package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * The header of the page for policies bought elsewhere.
 */
data class ExternalHeaderPageResponse(
    @SerializedName("header_page") val headerPage: String? = null
)

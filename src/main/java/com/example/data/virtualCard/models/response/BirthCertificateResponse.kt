package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * The answer to an uploaded birth certificate.
 */
data class BirthCertificateResponse(
    @SerializedName("header") val header: String? = null,
    @SerializedName("text") val text: String? = null
)

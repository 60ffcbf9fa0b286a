/*
 * Nullable header and body text, read from the JSON keys header_text and text.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoPromotionResponse(
    @SerializedName("header_text") val headerText: String?,
    @SerializedName("text") val text: String?
)

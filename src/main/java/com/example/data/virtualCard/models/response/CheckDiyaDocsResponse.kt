/*
 * Gson model for the reply to a Diya docs check, read from JSON keys.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class CheckDiyaDocsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("recheck") val recheck: Int?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("text") val text: String?,
)

/*
 * Gson model for a form button with its text, value and type.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * additionalQuestion holds a whole ApplicationFormResponse, so buttons and forms can nest
 * recursively.
 */
data class ApplicationFormButtonResponse(
    @SerializedName("text")
    val text: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("additional_question")
    val additionalQuestion: ApplicationFormResponse?
)

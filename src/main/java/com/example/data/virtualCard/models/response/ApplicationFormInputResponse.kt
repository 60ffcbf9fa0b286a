/*
 * Gson model of field constraints: a regEx pattern, length bounds and a message.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * JSON max_char and min_char land in maxLength and minLength; default_value fills defaultValue.
 */
data class ApplicationFormInputResponse(
    @SerializedName("regEx")
    val regEx: String?,

    @SerializedName("max_char")
    val maxLength: Int?,

    @SerializedName("min_char")
    val minLength: Int?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("default_value")
    val defaultValue: String?
)

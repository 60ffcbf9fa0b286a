/*
 * Gson model for the style, message and sub_message strings, all declared non-nullable in Kotlin.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class ErrorOsago(
    @SerializedName("style") val style: String,
    @SerializedName("message") val message: String,
    @SerializedName("sub_message") val subMessage: String
)

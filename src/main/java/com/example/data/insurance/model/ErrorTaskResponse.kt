/*
 * Gson model that reads the header, text and title strings, each declared nullable in Kotlin.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class ErrorTaskResponse(
    @SerializedName("header") val header: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("title") val title: String?
)

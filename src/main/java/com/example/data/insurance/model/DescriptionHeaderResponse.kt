/*
 * Gson model that reads a nullable icon string and a nullable text string.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class DescriptionHeaderResponse(
    @SerializedName("icon") val icon: String?,
    @SerializedName("text") val text: String?
)

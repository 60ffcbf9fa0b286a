/*
 * Groups color, text_color and header strings with a list of StepItem entries.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * Either the texts list or any item in it may be null.
 */
data class StepsResponse(
    @SerializedName("color") val color: String?,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("texts") val texts: List<StepItem?>?
)

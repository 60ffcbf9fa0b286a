/*
 * One entry of the texts list in StepsResponse, with text and title.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class StepItem(
    @SerializedName("text") val text: String?,
    @SerializedName("title") val title: String?
)

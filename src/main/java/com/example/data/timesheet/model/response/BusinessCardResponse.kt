package com.example.data.timesheet.model.response

import com.google.gson.annotations.SerializedName

/**
 * Бизнес-визитка.
 */
data class BusinessCardResponse(
    @SerializedName("position") val position: String?,
    @SerializedName("url") val url: String?,
)

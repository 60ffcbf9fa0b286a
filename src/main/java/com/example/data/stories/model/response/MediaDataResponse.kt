/*
 * Gson model for one media item inside a story. Every field except id is nullable, so absent JSON
 * keys arrive as null.
 */
package com.example.data.stories.model.response

import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so equality compares references.
 */
class MediaDataResponse(
    @SerializedName("id")
    val id: Long,

    @SerializedName("button_name")
    val buttonName: String?,

    @SerializedName("deep_link")
    val deepLink: String?,

    @SerializedName("duration")
    val duration: Int?,

    @SerializedName("priority")
    val priority: Int?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("viewed")
    val viewed: Boolean?,
)

/*
 * Gson model for one story from stories/all, with its metadata and nested media items. Every field
 * except id is nullable.
 */
package com.example.data.stories.model.response

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so equality is by reference.
 */
class StoryResponse(
    @SerializedName("id")
    val id: Long,

    @SerializedName("category")
    val category: String?,

    @SerializedName("logo_url")
    val logoUrl: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("priority")
    val priority: Int?,

    @SerializedName("viewed")
    val viewed: Boolean?,

    @SerializedName("media_data")
    val mediaData: List<MediaDataResponse>?,
)

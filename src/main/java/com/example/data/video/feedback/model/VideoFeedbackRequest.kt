/*
 * Gson-serialized video feedback body; type defaults to the VIDEO string unless a caller overrides
 * it.
 */
package com.example.data.video.feedback.model

import com.google.gson.annotations.SerializedName

data class VideoFeedbackRequest(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("group")
    val group: String?,
    @SerializedName("type")
    val type: String = FeedbackType.VIDEO.type
)

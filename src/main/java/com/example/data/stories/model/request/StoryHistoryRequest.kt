/*
 * Gson body for setStoryHistory: the story and media ids, a duration, and a deep-link flag.
 */
package com.example.data.stories.model.request

import com.google.gson.annotations.SerializedName

data class StoryHistoryRequest(
    @SerializedName("story_id")
    val storyId: Long,

    @SerializedName("media_id")
    val mediaId: Long,

    @SerializedName("duration")
    val duration: Int,

    @SerializedName("use_deep_link")
    val useDeepLink: Boolean
)

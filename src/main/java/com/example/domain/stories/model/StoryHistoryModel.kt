/*
 * Groups a story id and media id with an Int duration and a deep-link flag.
 */
package com.example.domain.stories.model

data class StoryHistoryModel(
    val storyId: Long,
    val mediaId: Long,
    val duration: Int,
    val useDeepLink: Boolean
)

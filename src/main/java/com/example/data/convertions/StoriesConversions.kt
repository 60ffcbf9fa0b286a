/*
 * Maps story and media responses into domain models, filling in defaults for absent fields. It
 * also maps a domain story-history entry back into a request for sending.
 */
package com.example.data.convertions

import com.example.data.stories.model.request.StoryHistoryRequest
import com.example.data.stories.model.response.MediaDataResponse
import com.example.data.stories.model.response.StoryResponse
import com.example.domain.stories.model.MediaDataModel
import com.example.domain.stories.model.MediaDataType
import com.example.domain.stories.model.StoryHistoryModel
import com.example.domain.stories.model.StoryModel

/**
 * Missing strings become "", and a missing priority becomes 0. viewed is true only when the
 * response says true. A missing media list becomes an empty list rather than null.
 */
fun StoryResponse.toDomain(): StoryModel {
    return StoryModel(
        id = this.id,
        category = this.category.orEmpty(),
        logoUrl = this.logoUrl.orEmpty(),
        name = this.name.orEmpty(),
        priority = this.priority ?: 0,
        viewed = this.viewed == true,
        mediaData = mediaData?.map { it.toDomain() }.orEmpty()
    )
}

/**
 * A present duration is scaled by 1000, so 7 becomes 7000L, and a missing one becomes 5000L. The
 * media type is resolved through MediaDataType.getByType.
 */
fun MediaDataResponse.toDomain(): MediaDataModel {
    return MediaDataModel(
        id = this.id,
        buttonName = this.buttonName.orEmpty(),
        deepLink = this.deepLink.orEmpty(),
        duration = this.duration?.times(1000L) ?: 5000L,
        priority = this.priority ?: 0,
        type = MediaDataType.getByType(this.type),
        url = this.url.orEmpty(),
        viewed = this.viewed == true
    )
}

/**
 * This builds the outgoing request. duration is sent as duration, and useDeepLink as
 * use_deep_link.
 */
fun StoryHistoryModel.toData(): StoryHistoryRequest {
    return StoryHistoryRequest(
        storyId = this.storyId,
        mediaId = this.mediaId,
        duration = this.duration,
        useDeepLink = this.useDeepLink
    )
}

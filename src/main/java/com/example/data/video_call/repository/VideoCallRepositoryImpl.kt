/*
 * Exposes video call operations to the domain layer by passing every argument straight to
 * VideoCallDataStore and returning its result unchanged. It holds no state and does no conversion,
 * since the data store already returns domain models.
 */
package com.example.data.video_call.repository

import com.example.data.facade.VideoCallDataStore
import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.model.VideoCallStatusModel
import com.example.domain.video_call.repository.VideoCallRepository

class VideoCallRepositoryImpl(
    private val dataStore: VideoCallDataStore
) : VideoCallRepository {
    override suspend fun registerClientToken(
        businessProcessId: String?,
        validationRef: String?,
        lang: String?,
        sid: String?,
        channel: VideoCallChannel?
    ): VideoCallModel = dataStore.registerClientToken(businessProcessId,validationRef, lang, sid, channel)

    /**
     * The return type is inferred from the data store call, so it must stay compatible with the
     * type the interface declares.
     */
    override suspend fun connectedModerator(
        validationRef: String?,
        time: Long?,
        volumePercent: Int,
        lang: String?,
        sid: String?,
        type: String?,
        downSpeed: Long,
        upSpeed: Long
    ) = dataStore.connectedModerator(validationRef, time, volumePercent, lang, sid, type, downSpeed, upSpeed)

    override suspend fun getStatus(validationRef: String?): VideoCallStatusModel = dataStore.getStatus(validationRef)

}

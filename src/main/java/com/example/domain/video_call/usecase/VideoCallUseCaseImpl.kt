/*
 * Passes each use-case call directly to the injected repository with the same arguments in the
 * same order and returns its result; nothing is validated, cached or mapped here.
 */
package com.example.domain.video_call.usecase

import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.model.VideoCallStatusModel
import com.example.domain.video_call.repository.VideoCallRepository

/**
 * Non-null use-case arguments fit the repository's nullable parameters directly, so no conversion
 * is needed.
 */
internal class VideoCallUseCaseImpl(private val repository: VideoCallRepository) : VideoCallUseCase {
    override suspend fun registerClientToken(
        businessProcessId: String,
        validationRef: String,
        lang: String,
        sid: String,
        channel: VideoCallChannel
    ): VideoCallModel {
        return repository.registerClientToken(businessProcessId, validationRef, lang, sid, channel)
    }

    override suspend fun connectedModerator(
        validationRef: String,
        time: Long?,
        volumePercent: Int,
        lang: String,
        sid: String,
        type: String,
        downSpeed: Long,
        upSpeed: Long
    ) {
        // Arguments are matched by position; swapping downSpeed and upSpeed, both Long, would
        // still compile but send the wrong speeds.
        repository.connectedModerator(validationRef, time, volumePercent, lang, sid, type, downSpeed, upSpeed)
    }

    override suspend fun getStatus(validationRef: String): VideoCallStatusModel {
        // Any exception from the repository reaches the caller unchanged.
        return repository.getStatus(validationRef)
    }
}

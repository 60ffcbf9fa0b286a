/*
 * Domain contract mirroring the repository but with non-null identifiers, so callers must supply
 * them; in connectedModerator only time stays nullable.
 */
package com.example.domain.video_call.usecase

import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.model.VideoCallStatusModel

interface VideoCallUseCase {
    suspend fun registerClientToken(
        businessProcessId: String,
        validationRef: String,
        lang: String,
        sid: String,
        channel: VideoCallChannel
    ): VideoCallModel

    /**
     * Returns Unit, so completing without an exception is the only outcome a caller sees.
     */
    suspend fun connectedModerator(
        validationRef: String,
        time: Long?,
        volumePercent: Int,
        lang: String,
        sid: String,
        type: String,
        downSpeed: Long,
        upSpeed: Long
    )

    /**
     * Looks up the status for one validation reference.
     */
    suspend fun getStatus(validationRef: String): VideoCallStatusModel
}

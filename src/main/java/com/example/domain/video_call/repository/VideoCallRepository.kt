/*
 * Data-source contract for video calls: register a client token, report a moderator connection
 * with volume and link speeds, and fetch the current status.
 */
package com.example.domain.video_call.repository

import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.model.VideoCallStatusModel

interface VideoCallRepository {
    /**
     * Every input here is nullable, unlike the use case, so implementations may receive null
     * identifiers or channel.
     */
    suspend fun registerClientToken(
        businessProcessId: String?,
        validationRef: String?,
        lang: String?,
        sid: String?,
        channel: VideoCallChannel?
    ): VideoCallModel

    /**
     * Completes without a value; the downSpeed and upSpeed values are required even when others
     * are null.
     */
    suspend fun connectedModerator(
        validationRef: String?,
        time: Long?,
        volumePercent: Int,
        lang: String?,
        sid: String?,
        type: String?,
        downSpeed: Long,
        upSpeed: Long,
    )

    suspend fun getStatus(validationRef: String?): VideoCallStatusModel
}

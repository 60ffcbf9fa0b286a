/*
 * Declares suspend calls for a video call: registering a client token returns a VideoCallModel,
 * getStatus returns a VideoCallStatusModel, and connectedModerator returns nothing; validationRef
 * is the parameter all three share.
 */
package com.example.data.facade

import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.model.VideoCallStatusModel

interface VideoCallDataStore {
    suspend fun registerClientToken(
        businessProcessId: String?,
        validationRef: String?,
        lang: String?,
        sid: String?,
        channel: VideoCallChannel?
    ): VideoCallModel

    suspend fun getStatus(
        validationRef: String?
    ): VideoCallStatusModel

    /**
     * volumePercent, downSpeed and upSpeed are the only non-null parameters here, so callers must
     * supply them even when the other values are null.
     */
    suspend fun connectedModerator(
        validationRef: String?,
        time: Long?,
        volumePercent: Int,
        lang: String?,
        sid: String?,
        type: String?,
        downSpeed: Long,
        upSpeed: Long
    )
}

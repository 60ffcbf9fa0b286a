/*
 * Implements the VideoCallDataStore facade for video calls. Each method builds a request model
 * from its parameters, wraps it in a BaseRequest envelope, and makes one suspend call through
 * VideoCallApi. Where the endpoint returns a body, the response is converted into a domain model.
 * No state is kept between calls besides the injected API.
 */
package com.example.data.video_call.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toVideoCallModel
import com.example.data.convertions.toVideoCallStatusModel
import com.example.data.facade.VideoCallDataStore
import com.example.data.video_call.api.VideoCallApi
import com.example.data.video_call.model.request.ConnectedModeratorRequest
import com.example.data.video_call.model.request.VideoCallRequest
import com.example.data.video_call.model.request.VideoCallStatusRequest
import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.model.VideoCallStatusModel

/**
 * The constructor must be internal because it takes the internal VideoCallApi type, which a public
 * constructor could not expose.
 */
class VideoCallDataStoreImpl internal constructor(
    private val videoCallApi: VideoCallApi
): VideoCallDataStore {

    override suspend fun registerClientToken(
        businessProcessId: String?,
        validationRef: String?,
        lang: String?,
        sid: String?,
        channel: VideoCallChannel?
    ): VideoCallModel {
        // The session id is sent twice, in the payload as a24Session and in the envelope as sid; a
        // null channel stays null.
        val request = VideoCallRequest(
            businessProcessId = businessProcessId,
            validationRef = validationRef,
            a24Session = sid,
            channel = channel?.invoke()
        )
        val baseRequest: BaseRequest<VideoCallRequest> = BaseRequest(
            data = request,
            lang = lang,
            sid = sid
        )
        return videoCallApi.registerClientToken(baseRequest).toVideoCallModel()
    }

    override suspend fun connectedModerator(
        validationRef: String?,
        time: Long?,
        volumePercent: Int,
        lang: String?,
        sid: String?,
        type: String?,
        downSpeed: Long,
        upSpeed: Long
    ) {
        // The connection type parameter is sent as network, and volumePercent is serialized under
        // the key volume.
        val request = ConnectedModeratorRequest(
            reference = validationRef,
            time = time,
            volumePercent = volumePercent,
            network = type,
            download = downSpeed,
            upload = upSpeed
        )
        // Arguments are positional here, so the envelope's third argument is explicitly null while
        // lang and sid fill the others.
        videoCallApi.connectedModerator(BaseRequest(request, lang, null, sid))

    }

    override suspend fun getStatus(validationRef: String?): VideoCallStatusModel {
        // Only data is set, leaving lang and sid to BaseRequest defaults; validationRef travels as
        // order_ref.
        val request = BaseRequest(data = VideoCallStatusRequest(validationRef))
        return videoCallApi.getStatus(request).toVideoCallStatusModel()
    }
}

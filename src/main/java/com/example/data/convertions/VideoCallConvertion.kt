package com.example.data.convertions

import com.example.data.video_call.model.response.ButtonResponse
import com.example.data.video_call.model.response.ChimeAwsAttendeeResponse
import com.example.data.video_call.model.response.ChimeAwsMediaPlacementResponse
import com.example.data.video_call.model.response.ChimeAwsMeetingResponse
import com.example.data.video_call.model.response.ChimeAwsResponse
import com.example.data.video_call.model.response.VideoCallResponse
import com.example.data.video_call.model.response.VideoCallStatusResponse
import com.example.domain.video_call.model.ButtonModel
import com.example.domain.video_call.model.ChimeAws
import com.example.domain.video_call.model.ChimeAwsAttendee
import com.example.domain.video_call.model.ChimeAwsMediaPlacement
import com.example.domain.video_call.model.ChimeAwsMeeting
import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.model.VideoCallStatusModel

/**
 * Both waiting limits default to 0 when missing. `channel` is resolved by
 * `VideoCallChannel.getChannel` from the raw, possibly null value. `chimeAws` stays null when the
 * response has none.
 */
fun VideoCallResponse.toVideoCallModel(): VideoCallModel {
    return VideoCallModel(
        reference = this.reference ?: "",
        tokenUri = this.tokenUri ?: "",
        sessionId = this.sessionId ?: "",
        maxClientWaiting = this.maxClientWaiting ?: 0,
        maxClientWaitingWithoutBonus = this.maxClientWaitingWithoutBonus ?: 0,
        channel = VideoCallChannel.getChannel(this.channel),
        chimeAws = this.chimeAws?.toDomain()
    )
}

/**
 * `state` and `text` are copied unchanged, so whatever nullability the response has is carried
 * into the model. `button` stays null when absent.
 */
fun VideoCallStatusResponse.toVideoCallStatusModel(): VideoCallStatusModel {
    return VideoCallStatusModel(
        button = this.button?.toButtonModel(),
        state = this.state,
        text = this.text
    )
}

/**
 * Public so that it can also be used on its own. Both fields are copied unchanged.
 */
fun ButtonResponse.toButtonModel(): ButtonModel {
    return ButtonModel(
        action = this.action,
        text = this.text
    )
}


/**
 * `attendee` and `meeting` are converted independently, so either one can be null while the other
 * is present.
 */
fun ChimeAwsResponse.toDomain(): ChimeAws =
    ChimeAws(
        attendee = attendee?.toDomain(),
        meeting = meeting?.toDomain()
    )

/**
 * A missing id or join token becomes "".
 */
fun ChimeAwsAttendeeResponse.toDomain(): ChimeAwsAttendee =
    ChimeAwsAttendee(
        attendeeId = attendeeId ?: "",
        joinToken = joinToken ?: ""
    )

/**
 * `mediaPlacement` stays null when absent. The three string fields fall back to "".
 */
fun ChimeAwsMeetingResponse.toDomain(): ChimeAwsMeeting =
    ChimeAwsMeeting(
        externalMeetingId = externalMeetingId ?: "",
        mediaPlacement = mediaPlacement?.toDomain(),
        mediaRegion = mediaRegion ?: "",
        meetingId = meetingId ?: ""
    )

/**
 * Every URL field falls back to "", so an absent URL and an empty one look the same to callers.
 */
fun ChimeAwsMediaPlacementResponse.toDomain(): ChimeAwsMediaPlacement =
    ChimeAwsMediaPlacement(
        audioFallbackUrl = audioFallbackUrl ?: "",
        audioHostUrl = audioHostUrl ?: "",
        eventIngestionUrl = eventIngestionUrl ?: "",
        screenDataUrl = screenDataUrl ?: "",
        screenSharingUrl = screenSharingUrl ?: "",
        screenViewingUrl = screenViewingUrl ?: "",
        signalingUrl = signalingUrl ?: "",
        turnControlUrl = turnControlUrl ?: ""
    )

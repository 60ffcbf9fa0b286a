/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a started session only asks its
 * meeting's signaling URL who is in the meeting (the bank's side answers it) and tells its realtime
 * observers of each attendee's joining, this device's own first. No audio or video flows, so no other
 * observer is ever called and no device or tile is ever reported.
 * This file: the meeting and attendee data the server hands out, the session configuration built
 * from it, and the session itself.
 */
package com.amazonaws.services.chime.sdk.meetings.session

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.analytics.EventAnalyticsController
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalingAudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoResolution
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger

typealias URLRewriter = (url: String) -> String

data class MediaPlacement(
    val audioFallbackUrl: String,
    val audioHostUrl: String,
    val signalingUrl: String,
    val turnControlUrl: String,
    val eventIngestionUrl: String? = null
)

data class MeetingFeatures(
    val videoMaxResolution: VideoResolution = VideoResolution.VideoResolutionHD,
    val contentMaxResolution: VideoResolution = VideoResolution.VideoResolutionFHD
)

data class Meeting(
    val externalMeetingId: String?,
    val mediaPlacement: MediaPlacement,
    val mediaRegion: String,
    val meetingId: String,
    val meetingFeatures: MeetingFeatures = MeetingFeatures()
)

data class CreateMeetingResponse(val meeting: Meeting)

data class Attendee(val attendeeId: String, val externalUserId: String, val joinToken: String)

data class CreateAttendeeResponse(val attendee: Attendee)

/** Everything a session needs to join one meeting as one attendee. */
class MeetingSessionConfiguration(
    val createMeetingResponse: CreateMeetingResponse,
    val createAttendeeResponse: CreateAttendeeResponse,
    val urlRewriter: URLRewriter = { it }
) {
    val meetingId: String get() = createMeetingResponse.meeting.meetingId
    val externalMeetingId: String? get() = createMeetingResponse.meeting.externalMeetingId
    val features: MeetingFeatures get() = createMeetingResponse.meeting.meetingFeatures
    val credentials: Attendee get() = createAttendeeResponse.attendee
}

/** Why a session stopped, when it did. */
data class MeetingSessionStatus(val statusCode: Int?)

/** A meeting session: its configuration and its audio/video controls. */
interface MeetingSession {
    val configuration: MeetingSessionConfiguration
    val logger: Logger
    val audioVideo: AudioVideoFacade
    val eventAnalyticsController: EventAnalyticsController
}

/** A session whose audio and video join the meeting by its signaling URL alone: who joins is told, no media flows. */
class DefaultMeetingSession(
    override val configuration: MeetingSessionConfiguration,
    override val logger: Logger,
    context: Context,
    eglCoreFactory: EglCoreFactory
) : MeetingSession {
    override val audioVideo: AudioVideoFacade = SignalingAudioVideoFacade(configuration, logger)
    override val eventAnalyticsController: EventAnalyticsController = object : EventAnalyticsController {}
}

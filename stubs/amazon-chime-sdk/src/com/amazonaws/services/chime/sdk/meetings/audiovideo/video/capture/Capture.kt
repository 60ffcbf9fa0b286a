/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a started session only asks its
 * meeting's signaling URL who is in the meeting (the bank's side answers it) and tells its realtime
 * observers of each attendee's joining, this device's own first. No audio or video flows, so no other
 * observer is ever called and no device or tile is ever reported.
 * This file: camera capture. No camera is opened.
 */
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.analytics.EventAnalyticsController
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoResolution
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger

/** Makes the texture surfaces camera frames are written to. */
class DefaultSurfaceTextureCaptureSourceFactory(
    private val logger: Logger,
    private val eglCoreFactory: EglCoreFactory
)

/** A camera that can be started and stopped. */
interface CameraCaptureSource {
    fun start()
    fun stop()
    fun setMaxResolution(maxResolution: VideoResolution)
}

/** The device camera as a video source; start opens nothing and no frames are produced. */
class DefaultCameraCaptureSource(
    private val context: Context,
    private val logger: Logger,
    private val surfaceTextureCaptureSourceFactory: DefaultSurfaceTextureCaptureSourceFactory
) : CameraCaptureSource {
    private var maxResolution = VideoResolution.VideoResolutionHD
    private var eventAnalyticsController: EventAnalyticsController? = null

    override fun start() = Unit

    override fun stop() = Unit

    override fun setMaxResolution(maxResolution: VideoResolution) {
        this.maxResolution = maxResolution
    }

    fun setEventAnalyticsController(eventAnalyticsController: EventAnalyticsController?) {
        this.eventAnalyticsController = eventAnalyticsController
    }
}

/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a started session only asks its
 * meeting's signaling URL who is in the meeting (the bank's side answers it) and tells its realtime
 * observers of each attendee's joining, this device's own first. No audio or video flows, so no other
 * observer is ever called and no device or tile is ever reported.
 * This file: video tiles, resolutions and the render view.
 */
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory

/** Largest video size a session sends or receives. */
enum class VideoResolution(val width: Int, val height: Int) {
    VideoResolutionNone(0, 0),
    VideoResolutionHD(1280, 720),
    VideoResolutionFHD(1920, 1080)
}

/** A remote attendee's video stream. */
data class RemoteVideoSource(val attendeeId: String)

/** One video tile: whose it is and whether it is this device's camera. */
data class VideoTileState(
    val tileId: Int,
    val attendeeId: String,
    val isLocalTile: Boolean
)

/** Tile lifecycle events. */
interface VideoTileObserver {
    fun onVideoTileAdded(tileState: VideoTileState)
    fun onVideoTileRemoved(tileState: VideoTileState)
    fun onVideoTilePaused(tileState: VideoTileState)
    fun onVideoTileResumed(tileState: VideoTileState)
    fun onVideoTileSizeChanged(tileState: VideoTileState)
}

/**
 * The surface a tile is drawn on. No frames ever arrive, so it stays empty; the settings are kept.
 */
open class DefaultVideoRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr) {
    private var eglCoreFactory: EglCoreFactory? = null
    private var mirror = false
    private var hardwareScaling = false

    fun init(eglCoreFactory: EglCoreFactory) {
        this.eglCoreFactory = eglCoreFactory
    }

    fun setMirror(mirror: Boolean) {
        this.mirror = mirror
    }

    fun setHardwareScaling(enabled: Boolean) {
        hardwareScaling = enabled
    }
}

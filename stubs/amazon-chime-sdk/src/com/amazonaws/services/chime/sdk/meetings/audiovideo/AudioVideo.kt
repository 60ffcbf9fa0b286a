/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a session never connects, so no
 * observer is ever called and no device, tile or attendee is ever reported.
 * This file: the audio/video facade, its configuration and the observer callbacks.
 */
package com.amazonaws.services.chime.sdk.meetings.audiovideo

import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioDeviceCapabilities
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioMode
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus

/** How a session sends and plays audio, and how long it keeps trying to reconnect. */
class AudioVideoConfiguration(
    val audioMode: AudioMode = AudioMode.Stereo48K,
    val audioDeviceCapabilities: AudioDeviceCapabilities = AudioDeviceCapabilities.InputAndOutput,
    val enableAudioRedundancy: Boolean = true,
    val reconnectTimeoutMs: Int = 180_000
)

/** One attendee as the service names it: its id and the id the app gave it. */
data class AttendeeInfo(val attendeeId: String, val externalUserId: String)

/** The loudness of one attendee. */
data class VolumeUpdate(val attendeeInfo: AttendeeInfo, val volumeLevel: Int)

/** The connection quality of one attendee. */
data class SignalUpdate(val attendeeInfo: AttendeeInfo, val signalStrength: Int)

/** Session lifecycle events. */
interface AudioVideoObserver {
    fun onAudioSessionStartedConnecting(reconnecting: Boolean)
    fun onAudioSessionStarted(reconnecting: Boolean)
    fun onAudioSessionDropped()
    fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus)
    fun onAudioSessionCancelledReconnect()
    fun onConnectionRecovered()
    fun onConnectionBecamePoor()
    fun onVideoSessionStartedConnecting()
    fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus)
    fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus)
    fun onCameraSendAvailabilityUpdated(available: Boolean)
    fun onRemoteVideoSourceAvailable(sources: List<RemoteVideoSource>)
    fun onRemoteVideoSourceUnavailable(sources: List<RemoteVideoSource>)
}

/** What the app does with a meeting's audio and video. */
interface AudioVideoFacade {
    fun start(audioVideoConfiguration: AudioVideoConfiguration)
    fun stop()
    fun startLocalVideo()
    fun stopLocalVideo()
    fun stopContentShare()
    fun addAudioVideoObserver(observer: AudioVideoObserver)
    fun removeAudioVideoObserver(observer: AudioVideoObserver)
    fun addRealtimeObserver(observer: RealtimeObserver)
    fun removeRealtimeObserver(observer: RealtimeObserver)
    fun addVideoTileObserver(observer: VideoTileObserver)
    fun removeVideoTileObserver(observer: VideoTileObserver)
    fun bindVideoView(videoView: DefaultVideoRenderView, tileId: Int)
    fun unbindVideoView(tileId: Int)
    fun realtimeSetVoiceFocusEnabled(enabled: Boolean): Boolean
    fun listAudioDevices(): List<MediaDevice>
    fun chooseAudioDevice(mediaDevice: MediaDevice)
}

/**
 * The facade of a session that has no media service: start and stop change nothing, there are no
 * audio devices, and voice focus cannot be turned on. Observers are kept but never called.
 */
internal class UnconnectedAudioVideoFacade : AudioVideoFacade {
    private val audioVideoObservers = mutableSetOf<AudioVideoObserver>()
    private val realtimeObservers = mutableSetOf<RealtimeObserver>()
    private val videoTileObservers = mutableSetOf<VideoTileObserver>()

    override fun start(audioVideoConfiguration: AudioVideoConfiguration) = Unit
    override fun stop() = Unit
    override fun startLocalVideo() = Unit
    override fun stopLocalVideo() = Unit
    override fun stopContentShare() = Unit
    override fun addAudioVideoObserver(observer: AudioVideoObserver) { audioVideoObservers.add(observer) }
    override fun removeAudioVideoObserver(observer: AudioVideoObserver) { audioVideoObservers.remove(observer) }
    override fun addRealtimeObserver(observer: RealtimeObserver) { realtimeObservers.add(observer) }
    override fun removeRealtimeObserver(observer: RealtimeObserver) { realtimeObservers.remove(observer) }
    override fun addVideoTileObserver(observer: VideoTileObserver) { videoTileObservers.add(observer) }
    override fun removeVideoTileObserver(observer: VideoTileObserver) { videoTileObservers.remove(observer) }
    override fun bindVideoView(videoView: DefaultVideoRenderView, tileId: Int) = Unit
    override fun unbindVideoView(tileId: Int) = Unit
    override fun realtimeSetVoiceFocusEnabled(enabled: Boolean): Boolean = false
    override fun listAudioDevices(): List<MediaDevice> = emptyList()
    override fun chooseAudioDevice(mediaDevice: MediaDevice) = Unit
}

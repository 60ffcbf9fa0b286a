/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a started session only asks its
 * meeting's signaling URL who is in the meeting (the bank's side answers it) and tells its realtime
 * observers of each attendee's joining, this device's own first. No audio or video flows, so no other
 * observer is ever called and no device or tile is ever reported.
 * This file: the audio/video facade, its configuration and the observer callbacks.
 */
package com.amazonaws.services.chime.sdk.meetings.audiovideo

import android.os.Handler
import android.os.Looper
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioDeviceCapabilities
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioMode
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONArray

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
 * The facade of a session that has no media service. start connects to the meeting's signaling URL
 * only, on a thread of its own, with this attendee's join token: the meeting's side answers the other
 * attendees in it (a JSON list of attendee_id and external_user_id). Once it answered, the realtime
 * observers hear, on the main thread, of this attendee's joining and then of each other attendee's, one
 * attendee a call. No unreachable or refusing signaling URL joins anyone. stop ends the session, and
 * nothing is told after it. There are no audio devices, no tiles, and voice focus cannot be turned on.
 */
internal class SignalingAudioVideoFacade(
    private val configuration: MeetingSessionConfiguration,
    private val logger: Logger
) : AudioVideoFacade {
    private val audioVideoObservers = mutableSetOf<AudioVideoObserver>()
    private val realtimeObservers = mutableSetOf<RealtimeObserver>()
    private val videoTileObservers = mutableSetOf<VideoTileObserver>()
    @Volatile
    private var started = false

    override fun start(audioVideoConfiguration: AudioVideoConfiguration) {
        if (started) return
        started = true
        val self = configuration.credentials
        val signalingUrl = configuration.urlRewriter(configuration.createMeetingResponse.meeting.mediaPlacement.signalingUrl)
        thread(name = "chime-signaling", isDaemon = true) {
            val others = try {
                attendeesOf(signalingUrl, self.joinToken)
            } catch (e: Exception) {
                logger.error(TAG, "Signaling failed: $e")
                return@thread
            }
            Handler(Looper.getMainLooper()).post {
                if (!started) return@post
                (listOf(AttendeeInfo(self.attendeeId, self.externalUserId)) + others).forEach { attendee ->
                    realtimeObservers.toList().forEach { it.onAttendeesJoined(arrayOf(attendee)) }
                }
            }
        }
    }

    /** The attendees the meeting's side lists at [url] for the attendee joining with [joinToken]. */
    private fun attendeesOf(url: String, joinToken: String): List<AttendeeInfo> {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.setRequestProperty(JOIN_TOKEN_HEADER, joinToken)
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("signaling answered ${connection.responseCode}")
            val list = JSONArray(connection.inputStream.bufferedReader().use { it.readText() })
            return (0 until list.length()).map { i ->
                list.getJSONObject(i).let { AttendeeInfo(it.getString("attendee_id"), it.getString("external_user_id")) }
            }
        } finally {
            connection.disconnect()
        }
    }

    override fun stop() {
        started = false
    }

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

    private companion object {
        const val TAG = "SignalingAudioVideo"
        /** The header that carries the attendee's join token to the signaling URL. */
        const val JOIN_TOKEN_HEADER = "X-Chime-Join-Token"
    }
}

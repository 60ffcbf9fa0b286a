/*
 * Gives every callback of the Chime SDK's AudioVideoObserver an empty default body, so an
 * implementer overrides only the audio, video, connection or camera events it needs. Every other
 * callback the SDK calls then does nothing.
 */
package ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus

/**
 * As an interface rather than an abstract class, it can sit on one object beside the other Simple
 * observer interfaces.
 */
interface SimpleAudioVideoObserver: AudioVideoObserver {
    override fun onAudioSessionStartedConnecting(reconnecting: Boolean) = Unit
    override fun onAudioSessionStarted(reconnecting: Boolean) = Unit
    override fun onAudioSessionDropped() = Unit
    override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) = Unit
    override fun onAudioSessionCancelledReconnect() = Unit
    override fun onConnectionRecovered() = Unit
    override fun onConnectionBecamePoor() = Unit
    override fun onVideoSessionStartedConnecting() = Unit
    override fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus) = Unit
    override fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus) = Unit
    override fun onCameraSendAvailabilityUpdated(available: Boolean) = Unit
    /**
     * Unless these two are overridden, remote video sources appearing or going away are ignored.
     */
    override fun onRemoteVideoSourceAvailable(sources: List<RemoteVideoSource>) = Unit
    override fun onRemoteVideoSourceUnavailable(sources: List<RemoteVideoSource>) = Unit
}

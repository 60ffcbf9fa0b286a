/*
 * Adapts the Chime meetings SDK to the app's VideoCallDelegate. initSession builds a meeting
 * session from the server-supplied ChimeAws model, starts audio and local video, and registers
 * three observers; leaveSession tears these down again. The session, camera source and video
 * processors live in a MeetingSessionModel ViewModel taken from the owner, so they belong to that
 * owner's ViewModelStore rather than to this delegate. initViewsState supplies the render view
 * that the tile observer binds to the local tile, so it has to run before that tile is added.
 * Remote joins and leaves are passed on to a weakly held callback.
 */
package ua.com.welnolor.core.modules.base.videoCall.delegate.chime

import android.app.Activity
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioDeviceCapabilities
import com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.AudioMode
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoResolution
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurConfiguration
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundblur.BackgroundBlurVideoFrameProcessor
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundreplacement.BackgroundReplacementVideoFrameProcessor
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultCameraCaptureSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultSurfaceTextureCaptureSourceFactory
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCore
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingFeatures
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.example.core.utils.LogUtils
import com.example.domain.video_call.model.ChimeAws
import com.example.domain.video_call.model.VideoCallModel
import com.google.gson.Gson

import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.base.videoCall.delegate.VideoCallDelegate
import ua.com.welnolor.core.modules.base.videoCall.delegate.VideoCallDelegateCallback
import ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils.CpuVideoProcessor
import ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils.GpuVideoProcessor
import ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils.MeetingSessionModel
import ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils.SimpleAudioVideoObserver
import ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils.SimpleRealtimeObserver
import ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils.SimpleVideoTileObserver
import ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils.ValidatorInfo

/**
 * Every call on the callback goes through callback.get()?, so once the referent has been
 * collected, join, leave and leave-session events are silently dropped.
 */
class ChimeAwsDelegate(owner: ViewModelStoreOwner, private val callback: WeakReference<VideoCallDelegateCallback>) :
    VideoCallDelegate {
    /**
     * Assigned by initAudioVideoConfig inside initSession just before audioVideo.start; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var audioVideoConfig: AudioVideoConfiguration
    /**
     * Built-in speaker picked by setSpeakerphoneOn, reapplied in onAudioSessionStarted on every
     * audio start, reconnects included; it stays null if no speaker was found.
     */
    private var cachedMediaDevice: MediaDevice? = null
    /**
     * Read afresh from CoreManager on each access, so it can be null; initViewsState then falls
     * back to the application context.
     */
    private val activity: Activity? get() = CoreManager.activity as Activity?
    private var localVideoView: DefaultVideoRenderView? = null
    private val logger = ConsoleLogger(LogLevel.DEBUG)
    /**
     * Empty until createSessionConfigurationAndExtractPrimaryMeetingInformation runs;
     * onAttendeesJoined compares against it to skip this client's own join.
     */
    private var clientAttendeeId: String = ""
    /**
     * Resolved on first use, and for the same owner ViewModelProvider returns the same
     * MeetingSessionModel, so a new delegate on that owner sees the session state already stored
     * there.
     */
    private val meetingSessionModel by lazy {
        ViewModelProvider(owner).get(MeetingSessionModel::class.java)
    }

    /**
     * Stops local video and content share, detaches the three observers, then stops audioVideo
     * before marking the session inactive and releasing the camera and every processor; the
     * callback is told last. Only screenShareManager is null-checked, and the other members are
     * read directly.
     */
    override fun leaveSession() {
        meetingSessionModel.audioVideo.stopLocalVideo()
        meetingSessionModel.audioVideo.stopContentShare()
        meetingSessionModel.audioVideo.removeVideoTileObserver(videoTileObserver)
        meetingSessionModel.audioVideo.removeRealtimeObserver(realtimeObserver)
        meetingSessionModel.audioVideo.removeAudioVideoObserver(audioVideoObserver)
        meetingSessionModel.audioVideo.stop()
        meetingSessionModel.setSessionActive(false)
        meetingSessionModel.cameraCaptureSource.stop()
        meetingSessionModel.gpuVideoProcessor.release()
        meetingSessionModel.cpuVideoProcessor.release()
        meetingSessionModel.backgroundBlurVideoFrameProcessor.release()
        meetingSessionModel.backgroundReplacementVideoFrameProcessor.release()
        meetingSessionModel.screenShareManager?.stop()
        meetingSessionModel.screenShareManager?.release()
        callback.get()?.leaveSession()
    }

    /**
     * Each call creates a new view and overwrites localVideoView, so only the most recently
     * created view is bound when the local tile appears.
     */
    override fun initViewsState(): View {
        val context = activity ?: ApplicationA24.instance

        val properties = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        localVideoView = DefaultVideoRenderView(context).apply {

            // The view's GL context comes from the same eglCoreFactory as the session, camera and
            // processors, rather than from a factory of its own.
            init(object : EglCoreFactory {
                override fun createEglCore(): EglCore {
                    return meetingSessionModel.eglCoreFactory.createEglCore()
                }
            })
            // Mirroring applies only to this local preview; the frames sent to others are not
            // affected.
            setMirror(true)
            setHardwareScaling(true)
            // Places this surface above another media surface beneath it in the same window.
            setZOrderMediaOverlay(true)
        }
        // Assigned on the line above, so the non-null assertion holds here.
        localVideoView!!.layoutParams = properties
        return localVideoView!!
    }

    /**
     * The order matters: the config must exist before start, and initMeetingSession must store the
     * session in the model before audioVideo is used. The speaker is chosen only after start, once
     * the session is running.
     */
    override fun initSession(videoCall: VideoCallModel) {
        meetingSessionModel.setSessionActive(true)
        initAudioVideoConfig()
        initMeetingSession(videoCall)
        meetingSessionModel.audioVideo.start(audioVideoConfig)
        meetingSessionModel.audioVideo.startLocalVideo()
        meetingSessionModel.audioVideo.addVideoTileObserver(videoTileObserver)
        meetingSessionModel.audioVideo.addRealtimeObserver(realtimeObserver)
        meetingSessionModel.audioVideo.addAudioVideoObserver(audioVideoObserver)
        setSpeakerphoneOn()
    }

    override fun isSessionActive(): Boolean {
        return meetingSessionModel.isSessionActive()
    }

    /**
     * Acts only on the local tile. Remote participants are reported through onAttendeesJoined
     * instead, and the other overrides do nothing beyond super.
     */
    private val videoTileObserver: VideoTileObserver = object : SimpleVideoTileObserver {
        override fun onVideoTilePaused(tileState: VideoTileState) {
            super.onVideoTilePaused(tileState)
        }

        override fun onVideoTileResumed(tileState: VideoTileState) {
            super.onVideoTileResumed(tileState)
        }

        override fun onVideoTileSizeChanged(tileState: VideoTileState) {
            super.onVideoTileSizeChanged(tileState)
        }

        override fun onVideoTileAdded(tileState: VideoTileState) {
            // If initViewsState has not yet been called, the local tile is never bound, since
            // nothing here retries the bind later.
            if (tileState.isLocalTile && localVideoView != null) {
                meetingSessionModel.audioVideo.bindVideoView(localVideoView!!, tileState.tileId)
            }
        }

        override fun onVideoTileRemoved(tileState: VideoTileState) {
            if (tileState.isLocalTile) {
                meetingSessionModel.audioVideo.unbindVideoView(tileState.tileId)
            }
        }
    }
    /**
     * Of these callbacks only joined and left forward anything; the rest just call super.
     */
    private val realtimeObserver: RealtimeObserver = object : SimpleRealtimeObserver {
        override fun onAttendeesDropped(attendeeInfo: Array<AttendeeInfo>) {
            super.onAttendeesDropped(attendeeInfo)
        }

        override fun onAttendeesMuted(attendeeInfo: Array<AttendeeInfo>) {
            super.onAttendeesMuted(attendeeInfo)
        }

        override fun onAttendeesUnmuted(attendeeInfo: Array<AttendeeInfo>) {
            super.onAttendeesUnmuted(attendeeInfo)
        }

        override fun onSignalStrengthChanged(signalUpdates: Array<SignalUpdate>) {
            super.onSignalStrengthChanged(signalUpdates)

        }

        override fun onVolumeChanged(volumeUpdates: Array<VolumeUpdate>) {
            super.onVolumeChanged(volumeUpdates)
        }

        // Every attendee of the batch except this client is reported. An empty batch reports
        // nothing.
        override fun onAttendeesJoined(attendeeInfo: Array<AttendeeInfo>) {
            // Example: for a batch [A, B] with clientAttendeeId equal to B's id, only A is
            // reported.
            attendeeInfo.filter {
                clientAttendeeId != it.attendeeId
            }.forEach { attendee ->
                // externalUserId carries Base64-encoded JSON with the participant's info
                val gsonAttendee = attendee?.let {
                    // Invalid Base64 or malformed JSON throws; the exception is logged and a
                    // default ValidatorInfo is used, so one bad attendee does not stop the rest of
                    // the batch.
                    try {
                        val json =
                            String(Base64.decode(it.externalUserId, 0), StandardCharsets.UTF_8)
                        Gson().fromJson(json, ValidatorInfo::class.java)
                    } catch (e: Exception) {
                        LogUtils.log(e)
                        ValidatorInfo()
                    }
                } ?: ValidatorInfo()
                // A missing name is passed as an empty string.
                callback.get()?.createRemoteParticipantVideo(
                    gsonAttendee.isMale(),
                    gsonAttendee.name.orEmpty()
                )
            }
        }

        // Fires one event per batch, whatever the number of attendees in it and whether or not it
        // includes this client.
        override fun onAttendeesLeft(attendeeInfo: Array<AttendeeInfo>) {
            callback.get()?.participantLeftEvent()
        }
    }
    /**
     * Only onAudioSessionStarted acts; the rest delegate to super.
     */
    private val audioVideoObserver: AudioVideoObserver = object : SimpleAudioVideoObserver {
        override fun onAudioSessionCancelledReconnect() {
            super.onAudioSessionCancelledReconnect()
        }

        override fun onAudioSessionDropped() {
            super.onAudioSessionDropped()
        }

        override fun onAudioSessionStartedConnecting(reconnecting: Boolean) {
            super.onAudioSessionStartedConnecting(reconnecting)
        }

        override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) {
            super.onAudioSessionStopped(sessionStatus)
        }

        override fun onCameraSendAvailabilityUpdated(available: Boolean) {
            super.onCameraSendAvailabilityUpdated(available)
        }

        override fun onConnectionBecamePoor() {
            super.onConnectionBecamePoor()
        }

        override fun onConnectionRecovered() {
            super.onConnectionRecovered()
        }

        override fun onRemoteVideoSourceAvailable(sources: List<RemoteVideoSource>) {
            super.onRemoteVideoSourceAvailable(sources)
        }

        override fun onRemoteVideoSourceUnavailable(sources: List<RemoteVideoSource>) {
            super.onRemoteVideoSourceUnavailable(sources)
        }

        override fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus) {
            super.onVideoSessionStarted(sessionStatus)
        }

        override fun onVideoSessionStartedConnecting() {
            super.onVideoSessionStartedConnecting()
        }

        override fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus) {
            super.onVideoSessionStopped(sessionStatus)
        }

        override fun onAudioSessionStarted(reconnecting: Boolean) {
            // turn on realtime noise suppression on the audio stream
            meetingSessionModel.audioVideo.realtimeSetVoiceFocusEnabled(true)
            // Copied to a local so the mutable property can be smart-cast to non-null.
            val device = cachedMediaDevice
            if (device != null) {
                meetingSessionModel.audioVideo.chooseAudioDevice(device)
            }
        }
    }

    /**
     * Picks the first built-in speaker in the list. If there is none, nothing is chosen and
     * cachedMediaDevice keeps its earlier value.
     */
    private fun setSpeakerphoneOn() {
        meetingSessionModel.audioVideo.listAudioDevices().firstOrNull { it.type == MediaDeviceType.AUDIO_BUILTIN_SPEAKER }?.also {
            cachedMediaDevice = it
            meetingSessionModel.audioVideo.chooseAudioDevice(it)
        }
    }

    /**
     * clientAttendeeId is set before the try, so it changes even when building the configuration
     * throws. Missing fields become empty strings via orEmpty, except externalMeetingId, which is
     * passed on as nullable. Both video max resolutions are fixed to HD.
     */
    private fun createSessionConfigurationAndExtractPrimaryMeetingInformation(chimeAws: ChimeAws): MeetingSessionConfiguration? {
        clientAttendeeId = chimeAws.attendee?.attendeeId.orEmpty()
        return try {
            MeetingSessionConfiguration(
                    createMeetingResponse = CreateMeetingResponse(
                        meeting = Meeting(
                            externalMeetingId = chimeAws.meeting?.externalMeetingId,
                            mediaPlacement = MediaPlacement(
                                audioFallbackUrl = chimeAws.meeting?.mediaPlacement?.audioFallbackUrl.orEmpty(),
                                audioHostUrl = chimeAws.meeting?.mediaPlacement?.audioHostUrl.orEmpty(),
                                signalingUrl = chimeAws.meeting?.mediaPlacement?.signalingUrl.orEmpty(),
                                turnControlUrl = chimeAws.meeting?.mediaPlacement?.turnControlUrl.orEmpty(),
                                eventIngestionUrl = chimeAws.meeting?.mediaPlacement?.eventIngestionUrl.orEmpty()
                            ),
                            mediaRegion = chimeAws.meeting?.mediaRegion.orEmpty(),
                            meetingId = chimeAws.meeting?.meetingId.orEmpty(),
                            meetingFeatures = MeetingFeatures(
                                VideoResolution.VideoResolutionHD,
                                VideoResolution.VideoResolutionHD
                            )
                        )
                    ),
                    createAttendeeResponse = CreateAttendeeResponse(
                        attendee = Attendee(
                            attendeeId = chimeAws.attendee?.attendeeId.orEmpty(),
                            externalUserId = "user_name",
                            joinToken = chimeAws.attendee?.joinToken.orEmpty()
                        )
                    ),
                    urlRewriter = ::urlRewriter
            )
        } catch (exception: Exception) {
            // Logged; the caller sees only the missing session.
            LogUtils.log(exception)
            null
        }
    }

    /**
     * Stereo 48 kHz capture and playback with audio redundancy on; reconnectTimeoutMs of 1000
     * means a one-second reconnect timeout.
     */
    private fun initAudioVideoConfig() {
        audioVideoConfig = AudioVideoConfiguration(
            AudioMode.Stereo48K,
            AudioDeviceCapabilities.InputAndOutput,
            enableAudioRedundancy = true,
            reconnectTimeoutMs = 1000
        )
    }

    /**
     * Passed as a function reference into MeetingSessionConfiguration, so every SDK endpoint URL
     * goes through it.
     */
    internal fun urlRewriter(url: String): String {
        // URLs are used unchanged
        return url
    }

    /**
     * If chimeAws is null or the configuration fails, meetingSession is null and the model keeps
     * whatever session it had. The camera source and processors are still created, with no
     * analytics controller and an HD fallback resolution.
     */
    private fun initMeetingSession(videoCall: VideoCallModel) {
        val application = ApplicationA24.instance
        val meetingSessionConfiguration =
            videoCall.chimeAws?.let { createSessionConfigurationAndExtractPrimaryMeetingInformation(it) }

        val meetingSession = meetingSessionConfiguration?.let {
            DefaultMeetingSession(
                configuration = it,
                logger = logger,
                context = application,
                eglCoreFactory = meetingSessionModel.eglCoreFactory
            )
        }
        // The session and its external meeting id are stored only when a session was actually
        // built.
        meetingSession?.let {
            meetingSessionModel.setMeetingSession(it)
            meetingSessionModel.setPrimaryExternalMeetingId(videoCall.chimeAws?.meeting?.externalMeetingId)
        }
        val surfaceTextureCaptureSourceFactory = DefaultSurfaceTextureCaptureSourceFactory(
            logger,
            meetingSessionModel.eglCoreFactory
        )

        // Create our default camera source
        meetingSessionModel.setCameraCaptureSource(
            DefaultCameraCaptureSource(
                context = application,
                logger = logger,
                surfaceTextureCaptureSourceFactory = surfaceTextureCaptureSourceFactory,
            ).apply {
                // Receives null when no session was built.
                setEventAnalyticsController(meetingSession?.eventAnalyticsController)
            }
        )

        // Resolves to HD either way, because the configuration above sets the max resolution to
        // HD.
        val cameraMaxResolution =
            meetingSession?.configuration?.features?.videoMaxResolution
                ?: VideoResolution.VideoResolutionHD
        meetingSessionModel.cameraCaptureSource.setMaxResolution(cameraMaxResolution)

        // Create the set of video processors
        meetingSessionModel.setCpuVideoProcessor(
            CpuVideoProcessor(
                eglCoreFactory = meetingSessionModel.eglCoreFactory,
                logger = logger
            )
        )
        // Each setter replaces the processor stored by an earlier initSession. All of them share
        // the model's EGL factory, which is why leaveSession releases each one.
        meetingSessionModel.setGpuVideoProcessor(
            GpuVideoProcessor(
                logger = logger,
                eglCoreFactory = meetingSessionModel.eglCoreFactory
            )
        )
        meetingSessionModel.setBackgroundBlurVideoFrameProcessor(
            BackgroundBlurVideoFrameProcessor(
                logger = logger,
                eglCoreFactory = meetingSessionModel.eglCoreFactory,
                context = application,
                configuration = BackgroundBlurConfiguration()
            )
        )
        // Created with no default replacement configuration.
        meetingSessionModel.setBackgroundReplacementVideoFrameProcessor(
            BackgroundReplacementVideoFrameProcessor(
                logger = logger,
                eglCoreFactory = meetingSessionModel.eglCoreFactory,
                context = application,
                defaultBackgroundReplacementConfiguration = null
            )
        )
    }
}

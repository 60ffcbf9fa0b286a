/*
 * Connects a video call session to the app's call screen and reports its events to a
 * VideoCallDelegateCallback. initViewsState creates the EGL context and the local
 * SurfaceViewRenderer, and initSession hands that renderer to a LocalParticipant. Call
 * initViewsState first, or the participant gets a null view. Listener overrides such as
 * setRemoteMediaStream, participantLeftEvent and createRemoteParticipantVideo forward their events
 * to the callback. leaveSession ends the session, then frees the renderer and EGL context on the
 * UI thread.
 */
package ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu

import android.app.Activity
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.example.domain.video_call.model.VideoCallModel

import java.lang.ref.WeakReference

import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.SurfaceViewRenderer

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.base.videoCall.delegate.VideoCallDelegate
import ua.com.welnolor.core.modules.base.videoCall.delegate.VideoCallDelegateCallback
import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.participant.LocalParticipant
import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.participant.RemoteParticipant
import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.utils.CustomWebSocket
import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.utils.Session
import ua.com.welnolor.utils.ThreadUtils

/**
 * The callback is held weakly, so each call goes through get() and is skipped without error once
 * the referent has been collected.
 */
class OpenViduDelegate(private val callback: WeakReference<VideoCallDelegateCallback>):
    CustomWebSocket.CustomWebSocketListener,
    Session.SessionListener,
    VideoCallDelegate {

    private var session: Session? = null
    private var localVideoView: SurfaceViewRenderer? = null
    private var rootEglBase: EglBase? = null
    /**
     * This is read fresh from CoreManager on each access and may be null, so context users fall
     * back to the application instance and audio routing does nothing.
     */
    private val activity get() = CoreManager.activity as Activity?

    private var stream: MediaStream? = null

    override fun initSession(videoCall: VideoCallModel) {
        val context = activity ?: ApplicationA24.instance

        session = Session(
            videoCall.sessionId,
            videoCall.tokenUri,
            this
        )

        // The renderer is passed as it stands now, which is null unless initViewsState has already
        // run.
        LocalParticipant("client name",
            session,
            context,
            localVideoView).also {
                it.startCamera()
            }

        // The socket is started last because CustomWebSocket takes the session that was just
        // created.
        startWebSocket()
    }

    override fun viewToConnectedState() {
    }

    override fun setRemoteMediaStream(stream: MediaStream, remoteParticipant: RemoteParticipant) {
        // The stream is kept until leaveSession clears it, and every new remote stream also routes
        // audio to the speaker.
        this.stream = stream
        setSpeakerphoneOn()
    }

    override fun participantLeftEvent() {
        callback.get()?.participantLeftEvent()
    }

    override fun createRemoteParticipantVideo(remoteParticipant: RemoteParticipant) {
        callback.get()?.createRemoteParticipantVideo(
            remoteParticipant.isMail,
            remoteParticipant.participantName
        )
    }

    override fun isSessionActive(): Boolean {
        return session != null
    }

    override fun leaveSession() {
        session?.leaveSession()
        // Clearing the session here makes isSessionActive return false at once, while the view
        // cleanup below is only posted to the UI thread.
        session = null

        ThreadUtils.runOnUiThread {
            localVideoView?.clearImage()
            localVideoView?.release()
            // The renderer is released before the EglBase whose context it was initialised with.
            rootEglBase?.release()
            rootEglBase = null

            localVideoView = null
            stream = null
        }

        // This can run before the posted cleanup has finished.
        callback.get()?.leaveSession()
    }

    override fun initViewsState(): View {
        val context = activity ?: ApplicationA24.instance
        // The local val shadows the field, and also stores the context in the field so that
        // leaveSession can release it.
        val rootEglBase = EglBase.create().also { this.rootEglBase = it }

        val localVideoLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )

        localVideoView = SurfaceViewRenderer(context).apply {
            // Passing null means no renderer events are observed.
            init(rootEglBase.eglBaseContext, null)
            setMirror(true)
            setEnableHardwareScaler(true)
            setZOrderMediaOverlay(true)
        }

        localVideoView!!.layoutParams = localVideoLayoutParams

        return localVideoView!!
    }

    private fun setSpeakerphoneOn() {
        val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        if (audioManager != null) {
            // On API 31 and up, the built-in speaker is picked from the communication devices, and
            // nothing changes if none is listed. Older versions use the deprecated speakerphone
            // flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val device = audioManager.availableCommunicationDevices
                    .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                device?.let { audioManager.setCommunicationDevice(it) }
            } else {
                @Suppress("DEPRECATION")
                audioManager.isSpeakerphoneOn = true
            }
        }
    }

    private fun startWebSocket() {
        val webSocket = CustomWebSocket(session, this)
        // The socket gets this delegate as its listener, and the session is then given the socket.
        webSocket.execute()
        session?.setWebSocket(webSocket)
    }
}

package ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.participant

import android.content.Context
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import ua.com.welnolor.core.modules.base.videoCall.delegate.openvidu.utils.Session

/**
 * The client in the session: its camera and microphone are published. Creating it makes it the
 * session's local participant.
 */
class LocalParticipant(
    participantName: String,
    session: Session?,
    private val context: Context,
    private val localVideoView: SurfaceViewRenderer?
) : Participant("", participantName, session) {

    var videoTrack: VideoTrack? = null
        private set
    var audioTrack: AudioTrack? = null
        private set

    private var videoCapturer: VideoCapturer? = null
    private var videoSource: VideoSource? = null
    private var audioSource: AudioSource? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var eglBase: EglBase? = null

    init {
        session?.localParticipant = this
    }

    /**
     * Makes the microphone track and starts the front camera (the first camera when there is no
     * front one), shown in the local view when there is one.
     */
    fun startCamera() {
        val factory = session?.peerConnectionFactory ?: return

        audioSource = factory.createAudioSource(MediaConstraints())
        audioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource)

        val enumerator = Camera2Enumerator(context)
        val cameraName = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
            ?: enumerator.deviceNames.firstOrNull()
            ?: return
        val capturer = enumerator.createCapturer(cameraName, null) ?: return
        val egl = EglBase.create()
        val helper = SurfaceTextureHelper.create(CAPTURE_THREAD, egl.eglBaseContext)
        val source = factory.createVideoSource(capturer.isScreencast)
        capturer.initialize(helper, context, source.capturerObserver)
        capturer.startCapture(VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_FPS)

        videoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, source).also { track ->
            localVideoView?.let { track.addSink(it) }
        }
        videoCapturer = capturer
        videoSource = source
        surfaceTextureHelper = helper
        eglBase = egl
    }

    override fun dispose() {
        super.dispose()
        runCatching { videoCapturer?.stopCapture() }
        videoCapturer?.dispose()
        videoCapturer = null
        videoTrack?.dispose()
        audioTrack?.dispose()
        videoSource?.dispose()
        videoSource = null
        audioSource?.dispose()
        audioSource = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
        eglBase?.release()
        eglBase = null
        videoTrack = null
        audioTrack = null
    }

    companion object {
        const val VIDEO_WIDTH = 640
        const val VIDEO_HEIGHT = 480
        const val VIDEO_FPS = 30
        private const val AUDIO_TRACK_ID = "101"
        private const val VIDEO_TRACK_ID = "100"
        private const val CAPTURE_THREAD = "CaptureThread"
    }
}

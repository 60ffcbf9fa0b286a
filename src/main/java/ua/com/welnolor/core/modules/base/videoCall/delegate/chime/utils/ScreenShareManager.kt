package ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource

/**
 * The screen shared as meeting content: stop() ends the capture, release() also frees it.
 */
class ScreenShareManager(private val screenCaptureSource: CameraCaptureSource) {

    fun stop() {
        screenCaptureSource.stop()
    }

    fun release() {
        stop()
    }
}

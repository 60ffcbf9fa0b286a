package ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCore
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger

/**
 * Frame processor of the call's video on the CPU: it holds an EGL core from the
 * session's shared factory until release().
 */
class CpuVideoProcessor(
    private val logger: Logger,
    eglCoreFactory: EglCoreFactory
) {
    private val eglCore: EglCore = eglCoreFactory.createEglCore()

    fun release() {
        logger.info(TAG, "Releasing CpuVideoProcessor")
        eglCore.release()
    }

    private companion object {
        const val TAG = "CpuVideoProcessor"
    }
}

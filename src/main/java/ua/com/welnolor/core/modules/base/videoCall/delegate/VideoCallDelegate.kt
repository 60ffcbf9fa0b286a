package ua.com.welnolor.core.modules.base.videoCall.delegate

import android.view.View
import com.example.domain.video_call.model.VideoCallModel

/**
 * A video call provider (Chime or OpenVidu) behind the call screen.
 */
interface VideoCallDelegate {
    /**
     * Builds the local video view; the screen puts it in its layout.
     */
    fun initViewsState(): View

    fun initSession(videoCall: VideoCallModel)

    fun isSessionActive(): Boolean

    fun leaveSession()
}

/*
 * Closed set of actions a video-call button can trigger: Unknown or Help.
 */
package ua.com.welnolor.core.modules.main.vodeo_call.model

import ua.com.welnolor.core.models.ButtonAction

sealed class VideoCallButtonAction: ButtonAction {
    object Unknown: VideoCallButtonAction()
    object Help: VideoCallButtonAction()
}

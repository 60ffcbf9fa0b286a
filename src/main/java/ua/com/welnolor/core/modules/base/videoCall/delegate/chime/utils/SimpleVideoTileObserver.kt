/*
 * Gives the five VideoTileObserver callbacks no-op defaults, so a listener can handle only tile
 * added and removed and ignore pause, resume and size changes.
 */
package ua.com.welnolor.core.modules.base.videoCall.delegate.chime.utils

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState

interface SimpleVideoTileObserver: VideoTileObserver {
    override fun onVideoTileAdded(tileState: VideoTileState) = Unit
    override fun onVideoTileRemoved(tileState: VideoTileState) = Unit
    override fun onVideoTilePaused(tileState: VideoTileState) = Unit
    override fun onVideoTileResumed(tileState: VideoTileState) = Unit
    override fun onVideoTileSizeChanged(tileState: VideoTileState) = Unit
}

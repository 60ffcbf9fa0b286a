package ua.com.welnolor.core.modules.base.videoCall

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A connection state shown above the call: its text and the icon before it.
 */
interface BaseVideoCallState {
    @get:StringRes
    val titleId: Int

    @get:DrawableRes
    val iconId: Int
}

/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a started session only asks its
 * meeting's signaling URL who is in the meeting (the bank's side answers it) and tells its realtime
 * observers of each attendee's joining, this device's own first. No audio or video flows, so no other
 * observer is ever called and no device or tile is ever reported.
 * This file: the background replacement filter. No frames reach it, so it replaces nothing.
 */
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.backgroundfilter.backgroundreplacement

import android.content.Context
import android.graphics.Bitmap
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger

/** The image put behind the person. */
class BackgroundReplacementConfiguration(val backgroundReplacementImage: Bitmap)

class BackgroundReplacementVideoFrameProcessor(
    private val logger: Logger,
    private val eglCoreFactory: EglCoreFactory,
    private val context: Context,
    private val defaultBackgroundReplacementConfiguration: BackgroundReplacementConfiguration?
) {
    fun release() = Unit
}

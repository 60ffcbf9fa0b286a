/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a session never connects, so no
 * observer is ever called and no device, tile or attendee is ever reported.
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

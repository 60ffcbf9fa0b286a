/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a started session only asks its
 * meeting's signaling URL who is in the meeting (the bank's side answers it) and tells its realtime
 * observers of each attendee's joining, this device's own first. No audio or video flows, so no other
 * observer is ever called and no device or tile is ever reported.
 * This file: the shared OpenGL context holders. No EGL context is made here.
 */
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl

/** An OpenGL context shared by capture, processing and rendering. */
interface EglCore {
    fun release()
}

/** Makes EglCore objects that share one context. */
interface EglCoreFactory {
    fun createEglCore(): EglCore
}

/** The usual factory; its cores hold no real EGL context here. */
class DefaultEglCoreFactory : EglCoreFactory {
    override fun createEglCore(): EglCore = object : EglCore {
        override fun release() = Unit
    }
}

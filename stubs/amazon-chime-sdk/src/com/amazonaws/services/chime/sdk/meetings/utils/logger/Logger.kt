/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a started session only asks its
 * meeting's signaling URL who is in the meeting (the bank's side answers it) and tells its realtime
 * observers of each attendee's joining, this device's own first. No audio or video flows, so no other
 * observer is ever called and no device or tile is ever reported.
 * This file: the SDK logger. ConsoleLogger really writes to logcat at or above its level.
 */
package com.amazonaws.services.chime.sdk.meetings.utils.logger

import android.util.Log

enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    OFF(Int.MAX_VALUE)
}

interface Logger {
    fun verbose(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String)
}

class ConsoleLogger(private val level: LogLevel = LogLevel.WARN) : Logger {
    override fun verbose(tag: String, msg: String) = log(LogLevel.VERBOSE, tag, msg)
    override fun debug(tag: String, msg: String) = log(LogLevel.DEBUG, tag, msg)
    override fun info(tag: String, msg: String) = log(LogLevel.INFO, tag, msg)
    override fun warn(tag: String, msg: String) = log(LogLevel.WARN, tag, msg)
    override fun error(tag: String, msg: String) = log(LogLevel.ERROR, tag, msg)

    private fun log(messageLevel: LogLevel, tag: String, msg: String) {
        if (messageLevel.priority >= level.priority) Log.println(messageLevel.priority, tag, msg)
    }
}

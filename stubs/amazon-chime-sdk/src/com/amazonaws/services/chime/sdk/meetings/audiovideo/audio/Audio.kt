/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a session never connects, so no
 * observer is ever called and no device, tile or attendee is ever reported.
 * This file: audio settings.
 */
package com.amazonaws.services.chime.sdk.meetings.audiovideo.audio

/** Sample rate and channels of the session audio. */
enum class AudioMode { Mono16K, Mono48K, Stereo48K }

/** Whether the session records, plays, or both. */
enum class AudioDeviceCapabilities { None, OutputOnly, InputAndOutput }

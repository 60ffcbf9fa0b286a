/*
 * Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
 * registry here serves. There is no media service behind it: a session never connects, so no
 * observer is ever called and no device, tile or attendee is ever reported.
 * This file: audio/video devices. The stand-in session lists none.
 */
package com.amazonaws.services.chime.sdk.meetings.device

enum class MediaDeviceType {
    AUDIO_BLUETOOTH,
    AUDIO_WIRED_HEADSET,
    AUDIO_BUILTIN_SPEAKER,
    AUDIO_HANDSET,
    VIDEO_FRONT_CAMERA,
    VIDEO_BACK_CAMERA,
    OTHER
}

data class MediaDevice(val label: String, val type: MediaDeviceType)

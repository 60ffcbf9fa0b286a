/*
 * Lists the supported video call channels and parses one from a string.
 */
package com.example.domain.video_call.model

enum class VideoCallChannel {
    CHIME_AWS,
    OPENVIDU;

    operator fun invoke(): String = name.lowercase()

    companion object {
        // Matches names ignoring case. Null or unknown input gives OPENVIDU.
        fun getChannel(channel: String?): VideoCallChannel =
            entries.firstOrNull { it().lowercase() == channel?.lowercase() } ?: OPENVIDU
    }
}

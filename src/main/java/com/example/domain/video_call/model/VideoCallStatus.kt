/*
 * Maps raw video call status strings to enum constants and back.
 */
package com.example.domain.video_call.model

enum class VideoCallStatus(private val status: String) {
    ACCEPT("accept"),
    DECLINE("decline"),
    FRAUD("fraud"),
    IN_PROGRESS("in progress"),
    TIMEOUT("timeout_get_status");

    /**
     * Calling a constant, e.g. ACCEPT(), returns its raw string "accept".
     */
    operator fun invoke(): String = status

    companion object {
        fun getStatus(status: String?): VideoCallStatus? {
            // Null or unmatched input, e.g. "accepted", yields null.
            return entries.find { it.status == status }
        }
    }
}

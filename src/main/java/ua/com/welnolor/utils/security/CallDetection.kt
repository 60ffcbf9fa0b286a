/*
 * Holds a snapshot of whether a call is active and the audio mode's name.
 */
package ua.com.welnolor.utils.security

data class CallDetection(
    val isOnCall: Boolean,
    val audioMode: String
)

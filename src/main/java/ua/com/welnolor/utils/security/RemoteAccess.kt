/*
 * Holds two flags: screen recording detected and screen sharing detected.
 */
package ua.com.welnolor.utils.security

data class RemoteAccess(
    val recordScreen: Boolean,
    val sharingScreen: Boolean
)

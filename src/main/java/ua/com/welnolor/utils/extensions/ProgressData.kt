/*
 * Immutable pair of a progress integer and a boolean flag, defaulting to 0 and true.
 */
package ua.com.welnolor.utils.extensions

data class ProgressData(val progress: Int = 0, val fromUser: Boolean = true)

package ua.com.welnolor.core.modules.authorization.pin

/**
 * Delay in milliseconds before a locked PIN keypad is unlocked again.
 */
internal const val LONG_DEBOUNCE = 2500L

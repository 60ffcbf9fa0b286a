package ua.com.welnolor.core.modules.authorization.ivr

/**
 * One second in milliseconds, as a Long.
 */
private const val ONE_SEC = 1000L

package ua.com.welnolor.core.utils.extensions

/**
 * True when the number has a fractional part, e.g. 1500.5; false for 1500.0.
 */
fun Double.hasFloatPart(): Boolean = this % 1.0 != 0.0

package ua.com.welnolor.core.utils.extensions

/** Returns the value, or 0 when it is null. */
fun Int?.orZero(): Int = this ?: 0

/** Returns the value, or 0 when it is null. */
fun Long?.orZero(): Long = this ?: 0L

/** Returns the value, or 0 when it is null. */
fun Float?.orZero(): Float = this ?: 0f

/** Returns the value, or 0 when it is null. */
fun Double?.orZero(): Double = this ?: 0.0

/** Returns the value, or false when it is null. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** Returns the value, or true when it is null. */
fun Boolean?.orTrue(): Boolean = this ?: true

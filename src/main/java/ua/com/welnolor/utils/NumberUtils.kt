/*
 * Rounds a Double to the given number of decimals by scaling, rounding to a Long, then dividing
 * back.
 */
package ua.com.welnolor.utils

import kotlin.math.pow
import kotlin.math.roundToLong

fun Double.round(places: Int): Double {
    require(places >= 0)
    val factor = 10.0.pow(places.toDouble()).toLong()
    return (this * factor).roundToLong().toDouble() / factor
}

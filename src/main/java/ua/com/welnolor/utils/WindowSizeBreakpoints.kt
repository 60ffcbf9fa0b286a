/*
 * Inclusive upper bounds in dp for the compact and medium width and height classes.
 */
package ua.com.welnolor.utils

object WindowSizeBreakpoints {
    const val WidthCompactMax = 599
    const val WidthMediumMax = 839
    const val HeightCompactMax = 479
    const val HeightMediumMax = 899
}

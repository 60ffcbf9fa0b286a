package ua.com.welnolor.utils.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

val Int.dp: Int
// Resources.getSystem() - Returns a global shared Resources object that provides access to resources
// .density - The logical density of the display.
// Rounded to the nearest integer value.
get() = (
    this * Resources.getSystem().displayMetrics.density
).roundToInt()

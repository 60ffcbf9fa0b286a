package ua.com.welnolor.utils

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.window.layout.WindowMetricsCalculator
import kotlin.math.roundToInt

/** Example:
 * val windowSizeClass = requireActivity().calculateWindowSizeClass()
 * when(windowSizeClass.widthSizeClass) {
 * WindowWidthSizeClass.Compact -> {}
 * WindowWidthSizeClass.Medium -> {}
 * WindowWidthSizeClass.Expanded -> {}
 * }
 * */
fun Activity.calculateWindowSizeClass(useMaximum: Boolean = false): WindowSizeClass {
    val (widthDp, heightDp) = windowSizeDp(useMaximum)
    return calculateWindowSizeClass(widthDp, heightDp)
}

/**
 * CompatWidth Example.
 * width ≥ 840dp ------expanded
 *  600dp ≤ width < 840dp ------medium
 *  width < 600dp ------compact
 *
 *  CompatHeight Example.
 * height ≥ 900dp ------expanded
 *  480dp ≤ height < 900dp ------medium
 *  height < 480dp ------compact
 * */
fun Activity.windowSizeDp(useMaximum: Boolean = false): Pair<Int, Int> {
    val wmc = WindowMetricsCalculator.getOrCreate()
    // Maximum metrics give the largest window the display allows, whatever the current split or
    // resize; current metrics give the window as it is now.
    val wm = if (useMaximum) {
        wmc.computeMaximumWindowMetrics(this)
    } else {
        wmc.computeCurrentWindowMetrics(this)
    }
    // bounds are in pixels; width and height are converted to density-independent pixels (DP)
    val windowBounds = wm.bounds
    val density = resources.displayMetrics.density
    // Rounded to whole dp, e.g. 1080px at density 2.625 is 411.43, giving 411dp.
    val widthDp = (windowBounds.width() / density).roundToInt()
    val heightDp = (windowBounds.height() / density).roundToInt()
    return widthDp to heightDp
}

private fun calculateWindowSizeClass(widthDp: Int, heightDp: Int): WindowSizeClass {
    val widthClass = when {
        // Inputs are whole dp, so <= 599 equals width < 600, and <= 839 equals width < 840.
        widthDp <= WindowSizeBreakpoints.WidthCompactMax -> WindowWidthSizeClass.Compact
        widthDp <= WindowSizeBreakpoints.WidthMediumMax -> WindowWidthSizeClass.Medium
        else -> WindowWidthSizeClass.Expanded
    }
    val heightClass = when {
        heightDp <= WindowSizeBreakpoints.HeightCompactMax -> WindowHeightSizeClass.Compact
        heightDp <= WindowSizeBreakpoints.HeightMediumMax -> WindowHeightSizeClass.Medium
        else -> WindowHeightSizeClass.Expanded
    }
    return WindowSizeClass(widthClass, heightClass, widthDp, heightDp)
}

/**
 * Returns the gesture handle height in pixels, taken from the bottom
 * [WindowInsetsCompat.Type.systemBars] inset (ignoring visibility).
 *
 * Returns `0` when the root window insets are not available yet or when the inset
 * is not within 1px..28dp.
 */
fun View.gestureHandleHeight(): Int {
    return ViewCompat.getRootWindowInsets(this)?.let { insets ->
        val gestureInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom
        // Accounting for the system bars inset of at least 1px and at most 28dp
        // to not include possible gesture inset with 3-button navigation.
        val maxSystemBarsInset = (28 * resources.displayMetrics.density).roundToInt()
        // At density 3 the cap is 84px, so any larger bottom inset yields 0.
        if (gestureInset in 1..maxSystemBarsInset) gestureInset else 0
    } ?: 0
}

/**Size in pixels of navigation button area*/
fun View.navBarHeightButtonsOnly(): Int {
    // Unlike the gesture handle lookup, this respects visibility, so hidden navigation bars give
    // 0.
    return ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
}

fun View.systemNavAreaHeight(includeGestureHandle: Boolean = true): Int {
    val buttonsOnly = navBarHeightButtonsOnly()
    // A nonzero button bar height always takes priority; the gesture handle is only a fallback.
    return when {
        buttonsOnly > 0 -> buttonsOnly
        includeGestureHandle -> gestureHandleHeight()
        else -> 0
    }
}

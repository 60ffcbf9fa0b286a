package ua.com.welnolor.core.utils.extensions

import android.content.Context

/**
 * Screens whose smallest width reaches this count as tablets.
 */
private const val TABLET_SMALLEST_WIDTH_DP = 600

/**
 * True on a tablet; false when there is no context.
 */
fun Context?.isTablet(): Boolean =
    this != null && resources.configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP

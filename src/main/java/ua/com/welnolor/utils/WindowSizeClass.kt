/*
 * Groups a window's width and height size classes with the sizes in dp they came from.
 */
package ua.com.welnolor.utils

data class WindowSizeClass(
    val widthSizeClass: WindowWidthSizeClass,
    val heightSizeClass: WindowHeightSizeClass,
    val widthDp: Int,
    val heightDp: Int,
)

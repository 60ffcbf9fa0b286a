package ua.com.welnolor.utils

/**
 * WindowWidthSizeClass is an enum to be used to refer to distinct viewport width ranges
 * (Compact, Medium, Expanded).
 */
enum class WindowWidthSizeClass { Compact, Medium, Expanded }

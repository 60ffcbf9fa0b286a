package ua.com.welnolor.utils

/**
 * Window size classes based on a height of the window available to an application.
 */
enum class WindowHeightSizeClass {
    /** The height of the window available to an application is less than 480dp. */
    Compact,

    /** The height of the window available to an application is at least 480dp and less than 900dp. */
    Medium,

    /** The height of the window available to an application is at least 900dp. */
    Expanded
}

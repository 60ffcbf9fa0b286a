/*
 * Holds optional texts for a toolbar's title, end icon and additional icon.
 */
package ua.com.welnolor.views.motion

data class ToolbarContentDescription(
    val title: String? = null,

    val endIcon: String? = null,

    val additionalIcon: String? = null
)

/*
 * Holds an Action tag, a title and an Int resId, compared by value.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog.security

data class SoundItemModel(
    val action: Action,
    val title: String,
    val resId: Int
)

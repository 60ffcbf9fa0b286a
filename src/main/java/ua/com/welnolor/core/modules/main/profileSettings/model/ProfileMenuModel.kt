/*
 * One menu section: an Int title and its list of button items.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import ua.com.welnolor.core.models.ButtonData

data class ProfileMenuModel(
    val title: Int,
    val chapterItems: List<ButtonData>
)

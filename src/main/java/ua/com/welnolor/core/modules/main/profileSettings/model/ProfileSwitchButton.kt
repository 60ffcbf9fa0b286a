/*
 * Describes a profile toggle button whose on state and icon description are mutable; it starts off
 * unless isEnable is passed.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.core.models.ButtonData

data class ProfileSwitchButton(
    override val title: String,
    override val image: Int = 0,
    override val action: ProfileSwitchButtonAction,
    override val icon: IconModel? = null,
    var isEnable: Boolean = false,
    var iconDescription: String? = null,
) : ButtonData()

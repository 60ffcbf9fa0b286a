/*
 * Holds one profile button with a title, an optional icon, an image id defaulting to 0 and a
 * Tariffs or Rules action.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.core.models.ButtonData

/**
 * isBestChoice is the only field not inherited from ButtonData and defaults to false.
 */
data class ProfileHorizontalButton(
    override val title: String,
    val isBestChoice: Boolean = false,
    override val image: Int = 0,
    override val action: ProfileHorizontalButtonAction,
    override val icon: IconModel?
) : ButtonData()

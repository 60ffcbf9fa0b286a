/*
 * Profile button data with an action; isError defaults to false, and equality compares all four
 * fields.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import ua.com.welnolor.core.models.ButtonData

data class ProfileButton(
    override val title: String,
    override val image: Int,
    override val action: ProfileButtonAction,
    val isError: Boolean = false,
) : ButtonData()

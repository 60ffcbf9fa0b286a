/*
 * UI model for a warning-screen button, holding its text, drawable resource id and triggered
 * action.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model

import ua.com.welnolor.core.models.ButtonData

data class RedClientButton(
    override val title: String,
    override val image: Int,
    override val action: RedClientButtonAction
) : ButtonData()

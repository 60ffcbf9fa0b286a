/*
 * Turns a callback for button actions into a callback for whole buttons, so each list item can
 * report its click while only its action is passed on.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButton
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButtonAction

class OpenFopRedClientErrorDescriptionButtonClick(
    private val btnClick: (RedClientButtonAction) -> Unit,
) : (RedClientButton) -> Unit {
    override fun invoke(it: RedClientButton) {
        btnClick.invoke(it.action)
    }
}

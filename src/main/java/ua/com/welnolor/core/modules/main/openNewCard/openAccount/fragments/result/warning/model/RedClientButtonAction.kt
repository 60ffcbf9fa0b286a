/*
 * Closed set of actions a warning button can carry; each one is a singleton object.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model

import ua.com.welnolor.core.models.ButtonAction

sealed class RedClientButtonAction : ButtonAction {
    object Actualization : RedClientButtonAction()
    object Support : RedClientButtonAction()
}

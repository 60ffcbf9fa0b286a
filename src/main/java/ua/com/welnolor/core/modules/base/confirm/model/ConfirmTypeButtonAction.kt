/*
 * Closed set of confirmation-type actions, Diia or video call, so a when over it can be exhaustive
 * without an else branch.
 */
package ua.com.welnolor.core.modules.base.confirm.model

import ua.com.welnolor.core.models.ButtonAction

sealed class ConfirmTypeButtonAction : ButtonAction {
    object Diia : ConfirmTypeButtonAction()

    object VideoCall : ConfirmTypeButtonAction()
}

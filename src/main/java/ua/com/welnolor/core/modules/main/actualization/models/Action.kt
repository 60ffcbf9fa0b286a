/*
 * Closed set of singleton button actions for the actualization flow, so a when over Action can
 * cover every case without an else branch.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import ua.com.welnolor.core.models.ButtonAction

sealed interface Action : ButtonAction {
    data object Diia : Action
    data object MakePhoto : Action
    data object OldPassport : Action
    data object IdCard : Action
    data object InternationalPassport : Action
    data object OtherDocs : Action
}

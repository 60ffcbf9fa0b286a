/*
 * Closed set of three singleton ButtonAction values, so a when expression over them can be
 * exhaustive.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model

import ua.com.welnolor.core.models.ButtonAction

sealed class RequisiteButtonAction : ButtonAction {
    object Statement : RequisiteButtonAction()

    object Edit: RequisiteButtonAction()

    object Delete: RequisiteButtonAction()
}

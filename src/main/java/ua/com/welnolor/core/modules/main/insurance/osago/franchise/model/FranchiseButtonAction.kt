/*
 * Click actions for franchise buttons; Empty is the only one defined.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.franchise.model

import ua.com.welnolor.core.models.ButtonAction

sealed class FranchiseButtonAction : ButtonAction {
    object Empty : FranchiseButtonAction()
}

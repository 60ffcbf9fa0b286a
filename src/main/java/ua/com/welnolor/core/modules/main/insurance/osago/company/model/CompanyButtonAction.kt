/*
 * Declares the sealed action type for company buttons, with Empty as a case.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company.model

import ua.com.welnolor.core.models.ButtonAction

sealed class CompanyButtonAction : ButtonAction {
    object Empty : CompanyButtonAction()
}

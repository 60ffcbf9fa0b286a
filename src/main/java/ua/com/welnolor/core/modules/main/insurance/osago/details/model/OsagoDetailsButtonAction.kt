/*
 * Eight singleton actions that a details button can carry as its ButtonAction. The class is
 * sealed, so a Kotlin `when` over it that covers all eight objects needs no else branch, and each
 * object compares by identity.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.details.model

import ua.com.welnolor.core.models.ButtonAction

sealed class OsagoDetailsButtonAction: ButtonAction {
    object SharePolis: OsagoDetailsButtonAction()
    object Support: OsagoDetailsButtonAction()
    object AddToWallet: OsagoDetailsButtonAction()
    object EuroProtocol: OsagoDetailsButtonAction()
    object SendToEmail: OsagoDetailsButtonAction()
    object EditExternalPolicy: OsagoDetailsButtonAction()
    object CreatePolicy: OsagoDetailsButtonAction()
    object DeletePolicy: OsagoDetailsButtonAction()
}

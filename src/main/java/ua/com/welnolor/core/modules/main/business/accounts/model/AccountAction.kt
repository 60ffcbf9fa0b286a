/*
 * Lists the eight fixed actions an account button can carry; as data objects they need no fields,
 * and a when over AccountAction can be exhaustive.
 */
package ua.com.welnolor.core.modules.main.business.accounts.model

import ua.com.welnolor.core.models.ButtonAction

sealed class AccountAction : ButtonAction {
    data object AcceptPayments : AccountAction()
    data object Accountant : AccountAction()
    data object ConnectAcquiring : AccountAction()
    data object CurrencySale : AccountAction()
    data object Inquiry : AccountAction()
    data object NewABusiness : AccountAction()
    data object PayPartsPartner : AccountAction()
    data object Referral : AccountAction()
}

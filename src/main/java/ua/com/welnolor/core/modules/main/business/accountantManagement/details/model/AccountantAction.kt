/*
 * A closed set of actions a details button can trigger. Each is a singleton object, so a when over
 * them can be exhaustive.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.details.model

import ua.com.welnolor.core.models.ButtonAction

sealed class AccountantAction : ButtonAction {
    data object BlockAccess : AccountantAction()
    data object ResumeAccess : AccountantAction()
    data object DeleteAccountant : AccountantAction()
    data object DeleteRequest : AccountantAction()
    data object RepeatRequest : AccountantAction()
    data object UpdateAccess : AccountantAction()
}

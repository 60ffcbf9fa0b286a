/*
 * Closed set of actions a statement details button can trigger, each a singleton object.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.details

import ua.com.welnolor.core.models.ButtonAction

sealed class AccountStatementAction: ButtonAction {

    object Receipt: AccountStatementAction()
    object Repeat: AccountStatementAction()
    object Support: AccountStatementAction()

}

/*
 * Declares the navigation contract for the deposit statement screens: it adds opening one
 * statement item's details to the confirm navigator base.
 */
package ua.com.welnolor.core.modules.main.deposits.statement

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementItem

abstract class DepositDetailsNavigator : BaseConfirmNavigatorImpl() {
    abstract fun goToDetails(item: DepositStatementItem)
}

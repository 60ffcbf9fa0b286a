/*
 * Adds a success-screen step to the base confirm navigator for deposit termination.
 */
package ua.com.welnolor.core.modules.main.deposits.withdrawal

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

abstract class DepositTerminationNavigator : BaseConfirmNavigatorImpl() {

    abstract fun goToSuccess()
}

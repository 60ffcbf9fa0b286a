/*
 * Navigation contract whose only step leads to the success screen.
 */
package ua.com.welnolor.core.modules.main.salary.choosePayment

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class SalaryNavigator : BaseNavigator() {

    abstract fun goToSuccess()

}

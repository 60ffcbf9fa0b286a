/*
 * Navigation contract for the quick-cash flow, adding a preview opened by URL.
 */
package ua.com.welnolor.core.modules.main.credits.quickCashNew

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class QuickCashNavigator : BaseNavigator() {
    abstract fun goToPdfPreView(url: String)
}

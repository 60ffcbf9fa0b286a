/*
 * Opens TerminationSuccessFragment with a slide animation and a bundle from initBundle. It does
 * nothing when the held activity reference has already been cleared.
 */
package ua.com.welnolor.core.modules.main.deposits.withdrawal

import ua.com.welnolor.apcore.CoreManager

class DepositTerminationNavigatorImpl : DepositTerminationNavigator() {
    override fun goToSuccess() {
        val bundle = initBundle()
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            TerminationSuccessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}

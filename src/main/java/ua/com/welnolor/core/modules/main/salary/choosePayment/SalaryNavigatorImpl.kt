/*
 * Opens SuccessFragment through CoreManager with a slide animation. If the held activity is gone
 * or is not a FragmentActivity, it returns without navigating.
 */
package ua.com.welnolor.core.modules.main.salary.choosePayment

import androidx.fragment.app.FragmentActivity
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.salary.SuccessFragment

class SalaryNavigatorImpl : SalaryNavigator() {

    override fun goToSuccess() {
        activity.get()?.let {
            CoreManager.showFragment(
                it as? FragmentActivity ?: return,
                SuccessFragment::class.java,
                null,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

}

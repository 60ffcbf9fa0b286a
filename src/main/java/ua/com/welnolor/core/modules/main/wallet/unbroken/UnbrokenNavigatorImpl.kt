/*
 * Opens HelpPayFragment with a slide animation, passing the fund and a preselected sum in a
 * bundle.
 */
package ua.com.welnolor.core.modules.main.wallet.unbroken

import androidx.core.os.bundleOf
import com.example.domain.help_army.model.FundsModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.help_army.HelpPayFragment

class UnbrokenNavigatorImpl : UnbrokenNavigator() {
    override fun goToPay(fund: FundsModel) {
        // The sum is passed as the string "1000", not as a number.
        val data = bundleOf("fund" to fund, "preselected_sum" to "1000")

        val anim = CoreManager.TypeAnim.slide
        // If the held activity is gone, get() returns null and no screen is shown.
        val act = activity.get() ?: return
        CoreManager.showFragment(act, HelpPayFragment::class.java, data, true, anim, false, true, false)
    }
}

/*
 * Implements the confirmation flow's navigation by opening fragments through CoreManager on the
 * activity held by the base navigator. Data goes to the target fragment as Bundle arguments under
 * fixed string keys. Each method first resolves the activity and does nothing if that yields null.
 * goToMain does not open a fragment; it closes the whole activity instead.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank

import androidx.core.os.bundleOf

import com.example.domain.signing_screen.GetInfoConfirmModel
import com.example.domain.virtualCard.models.CardAndAccountModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.authClientBank.fragments.openAccount.OpenAccountSuccessFragment
import ua.com.welnolor.core.modules.main.business.authClientBank.fragments.result.ConfirmBusinessResultFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment

class ConfirmBusinessNavigatorImpl: ConfirmBusinessNavigator()  {
    override fun goToPurse(cardAccount: CardAndAccountModel) {
        // bundleOf accepts the model only if Bundle can store its type, and throws at runtime
        // otherwise; the receiving screen must read it back under the exact key card_account.
        val bundle = bundleOf("card_account" to cardAccount)
        // The activity is resolved after the bundle is built, so a missing activity drops the call
        // silently.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ChooseNewCardFragment::class.java, bundle, false, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToSuccess() {
        val fragmentActivity = activity.get() ?: return
        // Unlike goToPurse, no arguments are passed and the fourth flag is true; the remaining
        // flags and animation are the same.
        CoreManager.showFragment(
            fragmentActivity, OpenAccountSuccessFragment::class.java, null, true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToConfirmResult(result: GetInfoConfirmModel) {
        // The result is stored under the upper-case key RESULT, which differs in style from
        // card_account, so lookups must match it exactly.
        val bundle = bundleOf("RESULT" to result)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ConfirmBusinessResultFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToMain() {
        // Finishing the activity removes every fragment shown in it, so this ends the flow rather
        // than popping one screen.
        activity.get()?.finish()
    }
}

/*
 * Finds the wallet-screen views that onboarding dialogs highlight: the card page the pager is
 * showing, a fast-action button picked by its action, and a bottom navigation entry matched by its
 * label. The card and fast-button lookups are suspend functions that poll every 100 ms until views
 * exist or have been measured. They must run in a coroutine, and cancelling that coroutine ends
 * the wait.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.delay

import ua.com.welnolor.R
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.modules.main.wallet.cards.CardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.models.WalletButton
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter

class OnboardingSpotlightViewHelper(private val fragment: Fragment) {

    suspend fun getCardFragment(): CardFragmentNew? {
        // Returns null at once when the fragment has no view or the pager is absent. The adapter
        // is read again on each poll because the pager may get its adapter while this method
        // waits.
        val view = fragment.view?.findViewById<ViewPager2>(R.id.vpCards) ?: return null
        var pagerAdapter = view.adapter as? BasePagerFragmentAdapter
        // Wait until the pager has created its card fragments
        while (pagerAdapter?.fragments?.size.orZero() == 0) {
            delay(100L)
            pagerAdapter = view.adapter as? BasePagerFragmentAdapter
        }
        val adapter = view.adapter as? BasePagerFragmentAdapter
        // The fragment at the pager's current page is returned only if it is a CardFragmentNew.
        return adapter?.getFragment(view.currentItem) as? CardFragmentNew
    }

    suspend fun getCardFragmentView(): View? {
        return getCardFragment()?.view
    }

    suspend fun getFastActionBtn(action: WalletButtonAction): View? {
        val container = fragment.view?.findViewById<LinearLayout>(R.id.clFastButtonContainer)
        val position = positionDependOnAction(action)
        // An action mapped to -1 gets no child from getChildAt, so the method returns null.
        val view = container?.getChildAt(position)
        val expectedButton = WalletButton.getButton(action)
        var tvSubNameBtn = view?.findViewById<TextView>(R.id.tvSubName)
        // Wait until the label with text has been laid out
        while (tvSubNameBtn?.width == 0 && tvSubNameBtn.text?.isNotEmpty() == true) {
            delay(100L)
        }
        // The child at the fixed position counts only if its sub-label text equals the expected
        // button's title. A different button at that position yields null rather than the wrong
        // view.
        if (tvSubNameBtn?.text == expectedButton.title) {
            return view
        }else{
            return null
        }
    }

    fun getNavigationBtnView(item: NavigationItem): View? {
        val container =
            fragment.requireActivity().findViewById<ConstraintLayout>(R.id.clMainContainer)?.findViewById<LinearLayout>(
                R.id.llNavigationMenuContainer
            )

        val labelText = container?.context?.getString(item.label)

        // Returns the first menu child whose tvLabel text equals the navigation item's label
        // string, or null if none matches.
        return container?.children?.find { view ->
            view.findViewById<TextView>(R.id.tvLabel).text == labelText
        }
    }

    private fun positionDependOnAction(action: WalletButtonAction): Int {
        return when (action) {
            WalletButtonAction.TransferToCard, is WalletButtonAction.DiiaPrograms -> 0
            WalletButtonAction.ReplenishMobile -> 1
            WalletButtonAction.OtherPayments -> 3
            else -> -1
        }
    }
}

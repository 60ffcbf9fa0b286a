/*
 * Drives screen changes in the main area by swapping fragments in the activity's fragment manager.
 * Top-level sections (wallet, loans, deposits, other payments, loyalty programs and more) first
 * empty the back stack. They then replace the content of flContainer with a slide whose direction
 * comes from the isToRight flag. Pushed screens go through CoreManager.showFragment with a class
 * and a bundle instead. The flag is shared state: setIsToRight must be called before the section
 * switch it should affect, because replaceWithDirection reads it at that moment.
 */
package ua.com.welnolor.core.modules.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.info_frame.model.InfoFrameModel
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.card_reissue.ActivationInfoFragment
import ua.com.welnolor.core.modules.main.credits.CreditsFragment
import ua.com.welnolor.core.modules.main.deposits.DepositsFragment
import ua.com.welnolor.core.modules.main.info_frame.InfoFrameFragment
import ua.com.welnolor.core.modules.main.insurance.osago.success.PaymentSuccessFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackFragment
import ua.com.welnolor.core.modules.main.more.MoreServiceFragment
import ua.com.welnolor.core.modules.main.oneClickQuickCash.OneClickQuickCashFragment
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsFragment
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsListFragment
import ua.com.welnolor.core.modules.main.wallet.WalletFragmentNew
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationFrameFragment
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.core.modules.main.walletSettings.WalletSettingsFragment

class MainNavigatorImpl : MainNavigator() {

    private val containerId = R.id.flContainer
    /**
     * Slide direction for the next section switch. It is false until setIsToRight is called and
     * then holds for every later switch until it is changed again.
     */
    private var isToRight = false

    override fun goToRegularPayments() {
        // Returns without navigating when activity.get() yields null; every showFragment path in
        // this class has the same guard.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            RegularPaymentsListFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToFrame(url: String) {
        // The URL travels under URL_KEY, on top of whatever initBundle supplies.
        val bundle = initBundle().apply { putString("URL_KEY", url) }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CommunicationFrameFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun setIsToRight(isToRight: Boolean) {
        this.isToRight = isToRight
    }

    override fun goToWallet(sharedPrefsProvider: SharedPreferencesProvider) {
        // Emptying the back stack first makes the section replace the whole history, so back from
        // here does not return to pushed screens. replaceFragmentAnimated does not add the new
        // fragment to the back stack either.
        clearFragmentBackStack()
        replaceWithDirection(WalletFragmentNew(), isToRight, initBundle())
    }

    override fun goToLoans() {
        clearFragmentBackStack()
        // Loans take their base arguments from CreditsFragment.getBundle() rather than initBundle,
        // with currentCard added under current_card.
        replaceWithDirection(
            CreditsFragment(),
            isToRight,
            CreditsFragment.getBundle().apply { putParcelable("current_card", currentCard) })
    }

    override fun goToDeposits() {
        clearFragmentBackStack()
        replaceWithDirection(DepositsFragment(), isToRight, initBundle())
    }

    override fun goToOtherPayments() {
        clearFragmentBackStack()
        // START_IS_VISIBLE is set to false here and for loyalty programs only.
        replaceWithDirection(
            OtherPaymentsFragment(),
            isToRight,
            initBundle().apply { putBoolean("START_IS_VISIBLE", false) }
        )
    }

    override fun goToCardActivateInfo(cardNumber: String?, cardId: String?, key: String?) {
        // A fresh Bundle is used here, not initBundle, so only these three keys are passed; null
        // arguments are stored as null values.
        val bundle = Bundle()
        bundle.putString("card_number", cardNumber)
        bundle.putString("card_id", cardId)
        bundle.putString("REF_SCS", key)

        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            ActivationInfoFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToLoyaltyPrograms(loyaltyProgram: LoyaltyProgram?, showLoyaltyPrograms: Boolean) {
        clearFragmentBackStack()
        replaceWithDirection(
            LoyaltyProgramsFragment(),
            isToRight,
            initBundle().apply {
                // A null loyaltyProgram is stored as a null entry, and NEED_SHOW_LOYALTY_PROGRAMS
                // passes the caller's flag through unchanged.
                putParcelable("LOYALTY_PROGRAMS", loyaltyProgram)
                putBoolean("START_IS_VISIBLE", false)
                putBoolean("NEED_SHOW_LOYALTY_PROGRAMS", showLoyaltyPrograms)
            }
        )
    }

    override fun goToMore() {
        clearFragmentBackStack()
        replaceWithDirection(MoreServiceFragment(), isToRight, initBundle())
    }

    override fun goToCashback(cashBackInfoModel: CashBackInfoModel) {
        val bundle = initBundle()
        bundle.putParcelable("CASHBACK_INFO_KEY", cashBackInfoModel)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            CashbackFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Tells the first fragment that implements UpdateWalletListener to open card choice, then pops
     * screens until the wallet entry is on top. The loop indexes entries by its own counter, so
     * each pass checks the next lower entry even if back() has not taken effect yet. Example with
     * [Wallet, A, B]: index 2 is B, so it pops and the counter becomes 2; index 1 is A, so it pops
     * and the counter becomes 1; the loop stops. The bottom entry is always kept. With an empty
     * stack, the count check ends the loop before getBackStackEntryAt(-1) is reached.
     */
    override fun goToWalletWithBundle(sharedPrefsProvider: SharedPreferencesProvider) {
        (activity.get()?.supportFragmentManager?.fragments?.firstOrNull { fragment -> fragment is UpdateWalletListener } as? UpdateWalletListener)?.setOpenChooseCard(
            true)
        // Go back until the wallet screen is on top of the back stack
        activity.get()?.apply {
            var countEntries = supportFragmentManager.backStackEntryCount
            while (countEntries != 1 && supportFragmentManager.backStackEntryCount > 0 &&
                supportFragmentManager
                    .getBackStackEntryAt(countEntries - 1).name != WalletFragmentNew::class.java.name
            ) {
                back()
                --countEntries
            }
        }
    }

    override fun goToWalletSettings() {
        val fragment = WalletSettingsFragment()
        val className = fragment.javaClass.name
        try {
            // Targets flContainerFull, not containerId, with no animation, no keyboard hiding and
            // no back-stack entry; a failed commit is only logged.
            activity.get()?.supportFragmentManager?.beginTransaction()?.apply {
                replace(R.id.flContainerFull, fragment, className)
                commit()
            }
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    override fun goToProfileSettings() {
        val bundle = initBundle()
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            ProfileSettingsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Queues one popBackStack per entry counted at the start, so every entry present at the call
     * is removed; with zero entries nothing happens.
     */
    private fun clearFragmentBackStack() {
        activity.get().let { activity ->
            activity?.supportFragmentManager?.apply {
                val backStackCount = backStackEntryCount
                for (i in 0 until backStackCount) {
                    popBackStack()
                }
            }
        }
    }

    private fun replaceWithDirection(
        fragment: Fragment,
        isToRight: Boolean,
        bundle: Bundle?
    ) {
        // When isToRight is true, the new screen enters from the right and the old one exits to
        // the left; when false, it enters from the left and exits to the right, so both fragments
        // move the same way.
        val enterAnimation = if (isToRight) {
            R.anim.enter_from_right
        } else {
            R.anim.enter_from_left
        }
        val exitAnimation = if (isToRight) {
            R.anim.exit_to_left
        } else {
            R.anim.exit_to_right
        }
        // Overwrites any arguments the fragment already had.
        fragment.arguments = bundle
        replaceFragmentAnimated(enterAnimation, exitAnimation, fragment)
    }

    private fun replaceFragmentAnimated(
        enterAnimation: Int,
        exitAnimation: Int,
        fragment: Fragment
    ) {
        CoreManager.hideKeyboard(activity.get())
        // The fragment's class name becomes its tag, so each section can be found by name in the
        // manager.
        val className = fragment.javaClass.name
        // Exceptions from building or committing are logged and the screen stays as it was; one
        // example is a commit after the activity has saved its state.
        try {
            activity.get()?.let {
                val transaction = (it as FragmentActivity?)?.supportFragmentManager?.beginTransaction()
                transaction?.setCustomAnimations(enterAnimation, exitAnimation)
                transaction?.replace(containerId, fragment, className)
                transaction?.commit()
            }
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    override fun goToSuccessFragment(title: String, description: String) {
        val bundle = Bundle()
        bundle.putString("TITLE", title)
        bundle.putString("TEXT", description)
        // The help button flag is fixed to true for every caller.
        bundle.putBoolean("should_show_help_button", true)
        val fragmentActivity = activity.get() ?: return
        // Unlike the earlier pushed screens, this screen and the next two pass false as the fourth
        // showFragment argument.
        CoreManager.showFragment(
            fragmentActivity,
            PaymentSuccessFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToOneClickQuickCash(key: String) {
        // The only argument is the caller's key under "key", with no initBundle base.
        val bundle = bundleOf("key" to key)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            OneClickQuickCashFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToInfoFrame(model: InfoFrameModel) {
        val bundle = bundleOf("frame_model" to model)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            InfoFrameFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}

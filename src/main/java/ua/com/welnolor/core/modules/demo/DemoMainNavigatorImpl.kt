/*
 * Drives navigation inside the demo section: each `goTo…` method empties the fragment back stack,
 * builds a fresh screen with the `DemoFlowModel` in its arguments under `"DEMO_FLOW_MODEL_KEY"`,
 * and swaps it into `flContainer` with a slide animation. `setIsToRight` sets the slide direction
 * used by every later switch until it is called again. `goToNextStep` leaves the demo altogether
 * by starting another activity and finishing the current one. Every call reaches the UI through
 * `activity.get()`, and a step is skipped when that returns null.
 */
package ua.com.welnolor.core.modules.demo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderCmd
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.cardOrder.CardOrderActivity
import ua.com.welnolor.core.modules.demo.cashback.CashbackFragment
import ua.com.welnolor.core.modules.demo.credits.DemoCreditsFragment
import ua.com.welnolor.core.modules.demo.deposits.DemoDepositsFragment
import ua.com.welnolor.core.modules.demo.more.DemoMoreServiceFragment
import ua.com.welnolor.core.modules.demo.otherPayments.DemoOtherPaymentsFragment
import ua.com.welnolor.core.modules.demo.wallet.DemoWalletFragment
import ua.com.welnolor.utils.common.KoinProvider

class DemoMainNavigatorImpl : DemoMainNavigator() {

    /**
     * Only stores the direction; nothing moves until the next `goTo…` call reads it.
     */
    override fun setIsToRight(isToRight: Boolean) {
        this.isToRight = isToRight
    }

    override fun goToWallet(demoFlowModel: DemoFlowModel) {
        clearFragmentBackStack()
        val fragment = DemoWalletFragment()
        val bundle = initBundle().apply {
            putParcelable("DEMO_FLOW_MODEL_KEY", demoFlowModel)
        }
        replaceWithDirection(fragment = fragment, isToRight = isToRight, bundle = bundle)
    }

    /**
     * Does not navigate: it only asks the model to show its info over the current activity.
     */
    override fun goToProfileSettings(demoFlowModel: DemoFlowModel) {
        showToast(demoFlowModel)
    }

    private fun showToast(demoFlowModel: DemoFlowModel) {
        activity.get()?.let { activity ->
            demoFlowModel.showInfo(activity)
        }
    }

    override fun goToLoans(demoFlowModel: DemoFlowModel) {
        clearFragmentBackStack()
        val fragment = DemoCreditsFragment()
        val bundle = initBundle().apply {
            putParcelable("DEMO_FLOW_MODEL_KEY", demoFlowModel)
        }
        replaceWithDirection(fragment = fragment, isToRight = isToRight, bundle = bundle)
    }

    override fun goToDeposits(demoFlowModel: DemoFlowModel) {
        clearFragmentBackStack()
        val fragment = DemoDepositsFragment()
        val bundle = initBundle().apply {
            putParcelable("DEMO_FLOW_MODEL_KEY", demoFlowModel)
        }
        replaceWithDirection(fragment = fragment, isToRight = isToRight, bundle = bundle)
    }

    override fun goToOtherPayments(demoFlowModel: DemoFlowModel) {
        clearFragmentBackStack()
        val fragment = DemoOtherPaymentsFragment()
        val bundle = initBundle().apply {
            putParcelable("DEMO_FLOW_MODEL_KEY", demoFlowModel)
        }
        replaceWithDirection(fragment = fragment, isToRight = isToRight, bundle = bundle)
    }

    override fun goToMore(demoFlowModel: DemoFlowModel) {
        clearFragmentBackStack()
        val fragment = DemoMoreServiceFragment()
        val bundle = initBundle().apply {
            putParcelable("DEMO_FLOW_MODEL_KEY", demoFlowModel)
        }
        replaceWithDirection(fragment = fragment, isToRight = isToRight, bundle = bundle)
    }

    /**
     * `MAIN_MENU` and `REDIRECT_AUTH` send the user to authorization, while any other command,
     * including ones not listed, opens the card order flow with this order, and in both cases the
     * demo activity is then finished.
     */
    override fun goToNextStep(cardOrder: CardOrder) {
        when (cardOrder.cmd) {
            CardOrderCmd.MAIN_MENU,
            CardOrderCmd.REDIRECT_AUTH -> {
                AuthorizationActivity.startAuthorizationActivity()
            }
            else -> {
                CardOrderActivity.startCardOrderActivity(cardOrder)
            }
        }
        // finish current Activity
        activity.get()?.finish()
    }

    /**
     * Unlike the other screens, the cashback fragment gets no flow model, only the bundle from
     * `initBundle()`.
     */
    override fun goToDemoCashBack() {
        clearFragmentBackStack()
        CashbackFragment().also { replaceWithDirection(fragment = it, isToRight = isToRight) }
    }

    // ################################ private ######################

    private var isToRight: Boolean = false

    /**
     * Pops once per back stack entry: the range `n-1 downTo 0` holds `n` values, so 3 entries give
     * 3 pops and an empty stack gives none.
     */
    private fun clearFragmentBackStack() {
        activity.get()?.supportFragmentManager?.let { fragmentManager ->
            repeat((fragmentManager.backStackEntryCount - 1 downTo 0).count()) {
                // `popBackStack` is asynchronous, so the entries are removed when the fragment
                // manager next runs its pending operations, not at this line.
                fragmentManager.popBackStack()
            }
        }
    }

    private fun replaceWithDirection(fragment: Fragment, isToRight: Boolean) {
        replaceWithDirection(fragment, isToRight, initBundle())
    }

    /**
     * With `isToRight` true the new screen enters from the right and the old one leaves to the
     * left; false mirrors both.
     */
    private fun replaceWithDirection(fragment: Fragment, isToRight: Boolean, bundle: Bundle) {
        val inAnimation = if (isToRight) {
            R.anim.enter_from_right
        } else {
            R.anim.enter_from_left
        }
        val outAnimation = if (isToRight) {
            R.anim.exit_to_left
        } else {
            R.anim.exit_to_right
        }

        // Overwrites any arguments the fragment already had; this must happen before the
        // transaction so the fragment sees the model when created.
        fragment.arguments = bundle

        replaceFragmentAnimated(
            fragment = fragment,
            inAnimation = inAnimation,
            outAnimation = outAnimation
        )
    }

    private fun replaceFragmentAnimated(fragment: Fragment, inAnimation: Int, outAnimation: Int) {
        // Hides the keyboard first so it does not stay open over the incoming screen.
        CoreManager.hideKeyboard(activity.get())
        // The tag is the fragment's fully qualified class name, so each screen class always
        // carries the same tag.
        val tag = fragment::class.java.name
        // A failing transaction (for example `commit` after the activity saved its state throws
        // `IllegalStateException`) is logged and swallowed, leaving the current screen in place.
        try {
            activity.get()?.supportFragmentManager?.beginTransaction()?.apply {
                setCustomAnimations(inAnimation, outAnimation)
                // The replace is not added to the back stack, so Back does not return to the
                // previous demo screen.
                replace(containerId, fragment, tag)
                commit()
            }
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

    /**
     * The layout view that every demo fragment replaces.
     */
    private val containerId: Int = R.id.flContainer
    private val sharedPrefsProvider: SharedPreferencesProvider =
        KoinProvider.getSharedPreferencesProvider(ApplicationA24.instance)

}

/*
 * Turns authorization results into screen changes for the activity held by the base navigator.
 * goToNextStep dispatches on the model's command to private helpers. These either swap fragments
 * in R.id.content_frame through showFragment, or start another activity and finish the current
 * one. Fragments are tagged with their class name, so checkAuthPhone and checkBiometric can find
 * them again by that tag. Steps added on top of the flow first make sure the phone screen sits
 * underneath them, so going back from a pin, confirm or maintenance screen returns to phone entry.
 */
package ua.com.welnolor.core.modules.authorization

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.AuthorizationCommand
import com.example.domain.authorization.model.AuthorizationConfirmDataType
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.authorization.authMaintenanceWork.AuthMaintenanceWorkFragment
import ua.com.welnolor.core.modules.authorization.ivr.AuthIvrFragment
import ua.com.welnolor.core.modules.authorization.otp.AuthOtpFragment
import ua.com.welnolor.core.modules.authorization.phone.AuthPhoneFragment
import ua.com.welnolor.core.modules.authorization.pin.AuthPinCardsFragment
import ua.com.welnolor.core.modules.base.confirm.dia.waiting.WaitingConfirmationDiiaFragment
import ua.com.welnolor.core.modules.cardOrder.CardOrderActivity
import ua.com.welnolor.core.modules.demo.DemoFlowModel
import ua.com.welnolor.core.modules.demo.DemoMainActivity
import ua.com.welnolor.core.modules.live_departments.OfflineDepartmentsFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

class AuthorizationNavigatorImpl(
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : AuthorizationNavigator() {

    /**
     * The fragment gets the bundle as its arguments before the transaction, so it can read the
     * model when it is created. If activity.get() returns null, no transaction runs. The tag and
     * the back stack name are both the class name. commitAllowingStateLoss lets the change go
     * through even after the activity state has been saved.
     */
    private fun showFragment(fragment: Fragment, bundle: Bundle, isBackStack: Boolean) {
        fragment.arguments = bundle

        activity.get()?.supportFragmentManager?.beginTransaction()
            ?.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            ?.replace(R.id.content_frame, fragment, fragment.javaClass.name)
            ?.apply { if (isBackStack) addToBackStack(fragment.javaClass.name) }
            ?.commitAllowingStateLoss()

    }

    /**
     * Does nothing when the activity reference is empty; otherwise it shows the offline
     * departments screen with no arguments.
     */
    override fun goToShowLiveDepartments() {
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            OfflineDepartmentsFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            false,
            false
        )
    }

    /**
     * Every AuthorizationCommand value is listed, so adding a new value forces a decision here.
     * Example: CONFIRM with confirmType OTP leads to showConfirm, which puts AuthOtpFragment on
     * the back stack.
     */
    override fun goToNextStep(model: AuthorizationModel) {
        when (model.command) {
            AuthorizationCommand.NEED_PIN -> {
                showNeedPin(model)
            }

            AuthorizationCommand.CONFIRM -> {
                showConfirm(model)
            }

            AuthorizationCommand.DECLINE -> {
                showDecline(model)
            }

            AuthorizationCommand.SUCCESS -> {
                showSuccess()
            }

            AuthorizationCommand.LOGOUT -> {
                showLogout(model)
            }

            AuthorizationCommand.CARD_ORDER,
            AuthorizationCommand.CARD_ACTIVATE,
            AuthorizationCommand.FORGOT_PIN,
            AuthorizationCommand.OPTION_MODULE -> {
                redirectToCardOrder(model)
            }

            // No screen change is made for this command.
            AuthorizationCommand.INVALID_OTP -> {
            }

            // Instead of navigating, this re-triggers biometric setup on the pin screen if one is
            // already shown.
            AuthorizationCommand.INVALID_PIN -> {
                checkBiometric()
            }

            AuthorizationCommand.DEMO -> {
                showDemoFragment()
            }

            AuthorizationCommand.MAINTENANCE_WORK,
            AuthorizationCommand.MAINTENANCE_WORK_LITE -> {
                showMaintenanceWork(model)
            }
        }
    }

    override fun goToSupport(channelsData: ChannelsData) {
        // The bundle is built before the activity check, so it is discarded if the activity is
        // gone.
        val bundle = bundleOf(
            "CHANNELS_DATA" to channelsData,
            "CHOOSE_SUPPORT" to true,
            "NEED_TO_SEND_ANALYTICS" to false
        )
        val activity = activity.get() ?: return
        CoreManager.showFragment(
            activity,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            false,
            false
        )
    }

    override fun goToWaitingConfirmationDiia(baseConfirm: BaseConfirm) {
        val bundle = bundleOf(
            "BASE_CONFIRM_KEY" to baseConfirm,
            "TITLE" to CoreManager.getString(R.string.ds_diia_eaiting)
        )
        // The waiting screen is requested first, and then the current activity is finished in both
        // cases.
        activity.get()?.let {
            CoreManager.showFragment(
                it,
                WaitingConfirmationDiiaFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
        activity.get()?.finish()
    }

    /**
     * If the phone screen is missing, checkAuthPhone resets the stack to it first, so the pin
     * screen is stacked above phone entry.
     */
    private fun showNeedPin(authorizationModel: AuthorizationModel) {
        checkAuthPhone()
        val fragment = AuthPinCardsFragment()
        val bundle = bundleOf(AUTHORIZATION_MODEL to authorizationModel)
        showFragment(fragment, bundle, true)
    }

    /**
     * The lookup depends on showFragment tagging fragments with their class name; if no pin screen
     * is present, nothing happens.
     */
    private fun checkBiometric() {
        val fragment = activity.get()
            ?.supportFragmentManager
            ?.findFragmentByTag(AuthPinCardsFragment::class.java.name)
        if (fragment is AuthPinCardsFragment) {
            fragment.initBiometric()
        }
    }

    /**
     * If no AuthPhoneFragment is found by tag, the stack is cleared and the phone screen is shown
     * with the empty logout model. This also happens when the activity reference is empty, but
     * then showFragment adds nothing.
     */
    private fun checkAuthPhone() {
        val fragment = activity.get()
            ?.supportFragmentManager
            ?.findFragmentByTag(AuthPhoneFragment::class.java.name)
        if (fragment !is AuthPhoneFragment) {
            showLogout(AuthorizationModel.emptyLogout)
        }
    }

    private fun showConfirm(authorizationModel: AuthorizationModel) {
        // checkAuthPhone runs before the confirm type is checked, so a null type can still leave
        // the phone screen in place.
        checkAuthPhone()
        val fragment = when (authorizationModel.confirmData?.confirmType) {
            AuthorizationConfirmDataType.IVR -> AuthIvrFragment()
            AuthorizationConfirmDataType.OTP -> AuthOtpFragment()
            null -> {
                //Do nothing if confirm type is null
                return
            }
        }
        val bundle = bundleOf(AUTHORIZATION_MODEL to authorizationModel)
        showFragment(fragment, bundle, true)
    }

    /**
     * Clearing the stack and not adding to the back stack makes the phone screen the root, so back
     * cannot return to earlier steps.
     */
    override fun showDecline(model: AuthorizationModel) {
        clearStack()
        val fragment = AuthPhoneFragment()
        val bundle = bundleOf(AUTHORIZATION_MODEL to model)
        showFragment(fragment, bundle, false)
    }

    private fun showSuccess() {
        activity.get()?.let {
            MainActivity.startClearTask(it)
        }
    }

    /**
     * Works the same as showDecline: the stack is reset to the phone screen, which carries the
     * given model.
     */
    private fun showLogout(authorizationModel: AuthorizationModel) {
        clearStack()
        val fragment = AuthPhoneFragment()
        val bundle = bundleOf(AUTHORIZATION_MODEL to authorizationModel)
        showFragment(fragment, bundle, false)
    }

    private fun redirectToCardOrder(authorizationModel: AuthorizationModel) {
        // A missing process URL is saved as an empty string, and then the card order activity
        // starts and the current one finishes.
        sharedPreferencesProvider.saveAuthUrl(authorizationModel.process?.url ?: "")
        CardOrderActivity.startCardOrderActivity()
        activity.get()?.finish()
    }

    private fun showDemoFragment() {
        activity.get()?.let {
            // The current activity is finished only when the reference is present, and only after
            // the demo has been started.
            DemoMainActivity.startClearTask(it, DemoFlowModel.Google())
            it.finish()
        }
    }

    private fun showMaintenanceWork(authorizationModel: AuthorizationModel) {
        // The maintenance screen goes on the back stack above the phone screen.
        checkAuthPhone()
        val fragment = AuthMaintenanceWorkFragment()
        val bundle = bundleOf(AUTHORIZATION_MODEL to authorizationModel)
        showFragment(fragment, bundle, true)
    }

    private fun clearStack() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack entry.
        // popBackStackImmediate throws IllegalStateException if state was already saved; such
        // errors are logged instead of being thrown.
        try {
            activity.get()?.let {
                it.supportFragmentManager
                    .popBackStackImmediate(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
            }
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }
}

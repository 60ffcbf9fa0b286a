/*
 * Shows the cashback onboarding step over the fifth bottom-navigation button, using
 * CashbackOnboardingDialog. Unlike the other delegates, it runs straight away on the calling
 * thread, with no coroutine and no wait for layout. The button's current width, height and screen
 * location are read as they are. The label rules match the card-services step: no back label on
 * step 1, and the got-it label on the last step. If the navigation button view is null, the method
 * does nothing.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates

import androidx.fragment.app.Fragment
import ua.com.welnolor.R
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.modules.main.wallet.onboarding.CashbackOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingSpotlightViewHelper
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.CashbackBtnOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.utils.extensions.getScreenLocation

class CashbackBtnOnboardingDelegate : CashbackBtnOnboardingApi {
    override fun showCashbackBtnOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        nextClick: () -> Unit,
        prevClick: () -> Unit,
    ) {
        val spotlightHelper = OnboardingSpotlightViewHelper(fragment)
        val context = fragment.requireContext()
        // The view is looked up once. Its size is read without waiting, so it reflects whatever
        // layout has already happened.
        val targetView = spotlightHelper.getNavigationBtnView(NavigationItem.FIFTH_ITEM)
        val title = context.getString(step.titleRes)
        val text = context.getString(step.textRes)
        val cancelTitle = if (step.value == 1) null else R.string.wallet_onboardings_flow_btn_back
        val actionTitle =
            if (step.value == step.maxValue) R.string.wallet_onboardings_flow_btn_got_it
            else R.string.wallet_onboardings_flow_btn_next
        // Shadows the step parameter with its "value/maxValue" label, for example "4/4" on the
        // last step.
        val step = "${step.value}/${step.maxValue}"
        // The null check wraps only the dialog. The titles and labels are resolved before it even
        // when no view exists.
        targetView?.let {
            val data = OnboardingData(
                viewWidth = targetView.width,
                viewHeight = targetView.height,
                viewCoordinates = targetView.getScreenLocation(),
                title = title,
                text = text,
                laterTextRes = cancelTitle,
                acceptTextRes = actionTitle,
                step = step,
                showClose = false,
            )
            CashbackOnboardingDialog.show(
                data,
                fragment.childFragmentManager,
                nextClick,
                prevClick,
            )
        }
    }
}

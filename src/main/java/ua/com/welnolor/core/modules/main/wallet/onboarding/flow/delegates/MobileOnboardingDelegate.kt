/*
 * Shows one onboarding step that spotlights the fast-action button looked up as
 * WalletButtonAction.ReplenishMobile. Inside the fragment's lifecycle coroutine it fetches that
 * button view and combines its size and screen location with the step's title, text, button labels
 * and counter into OnboardingData. It then shows MobileOnboardingDialog in the fragment's child
 * fragment manager. Only next and previous callbacks are passed, so this dialog gets no close
 * callback.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.MobileOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingSpotlightViewHelper
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.MobileOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.utils.extensions.getScreenLocation

class MobileOnboardingDelegate : MobileOnboardingApi {

    override fun showMobileOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        nextClick: () -> Unit,
        prevClick: () -> Unit,
    ) {
        val spotlightViewHelper = OnboardingSpotlightViewHelper(fragment)
        // The context is read before launching, so a fragment with no context makes this throw
        // synchronously.
        val context = fragment.requireContext()
        fragment.lifecycleScope.launch {
            // The button lookup runs in the fragment's lifecycle coroutine and is cancelled with
            // it; a null result means nothing is shown.
            spotlightViewHelper.getFastActionBtn(WalletButtonAction.ReplenishMobile)
                ?.let { view ->
                    val title = context.getString(step.titleRes)
                    val message = context.getString(step.textRes)
                    // For step 1 of 2 the back label is null and next is shown; for step 2 of 2
                    // back is shown and the label becomes got it.
                    val btnBackTextId =
                        if (step.value != 1) R.string.wallet_onboardings_flow_btn_back else null
                    val btnNextTextId = if (step.value != step.maxValue) {
                        R.string.wallet_onboardings_flow_btn_next
                    } else {
                        R.string.wallet_onboardings_flow_btn_got_it
                    }
                    // Unlike the fast-button delegate, the counter is built inline and the last
                    // flag is always false here.
                    val onboardingData = OnboardingData(
                        view.height,
                        view.width,
                        view.getScreenLocation(),
                        title,
                        message,
                        btnBackTextId,
                        btnNextTextId,
                        "${step.value}/${step.maxValue}",
                        false,
                    )
                    val fm = fragment.childFragmentManager
                    // Using the child fragment manager ties the dialog to this fragment rather
                    // than to its activity.
                    MobileOnboardingDialog.show(onboardingData, fm, nextClick, prevClick)
                }
        }
    }
}

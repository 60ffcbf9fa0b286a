/*
 * Shows one step of a spotlight onboarding that highlights a wallet fast-action button picked by
 * the caller. Inside the fragment's lifecycle coroutine it looks up that button's view through
 * OnboardingSpotlightViewHelper. It then turns the view's size and screen location, plus the
 * step's texts and position, into OnboardingData. FirstFastBtnOnboardingDialog is shown in the
 * fragment's child fragment manager, and moving between steps is left to the caller's next,
 * previous and close callbacks.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.FirstFastBtnOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingSpotlightViewHelper
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.FirstFastBtnOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.utils.extensions.getScreenLocation

class FirstFastBtnOnboardingDelegate : FirstFastBtnOnboardingApi {

    override fun showFirstFastBtnOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        action: WalletButtonAction,
        nextClick: () -> Unit,
        prevClick: () -> Unit,
        closeClick: () -> Unit,
    ) {
        val spotlightViewHelper = OnboardingSpotlightViewHelper(fragment)
        // The context is taken before the coroutine starts, so calling this on a fragment with no
        // context throws at once rather than inside the coroutine.
        val context = fragment.requireContext()
        // Because the lookup runs in lifecycleScope, the work is cancelled if the fragment's
        // lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            // When no view is found for the action, no dialog is shown and none of the callbacks
            // can fire.
            spotlightViewHelper.getFastActionBtn(action)?.let { view ->
                val title = context.getString(step.titleRes)
                val message = context.getString(step.textRes)
                // The first step has no back button. For example, step 1 of 3 gives back null, the
                // next label and counter "1/3", while step 3 of 3 gives back and the got-it label.
                val btnBackTextId =
                    if (step.value != 1) R.string.wallet_onboardings_flow_btn_back else null
                val btnNextTextId = if (step.value != step.maxValue) {
                    R.string.wallet_onboardings_flow_btn_next
                } else {
                    R.string.wallet_onboardings_flow_btn_got_it
                }
                val pageCounter = "${step.value}/${step.maxValue}"
                // This is the only delegate here where the last OnboardingData flag can be true,
                // and only for DiiaPrograms.
                val isDiiaOnboarding = action is WalletButtonAction.DiiaPrograms

                val onboardingData = OnboardingData(
                    view.height,
                    view.width,
                    view.getScreenLocation(),
                    title,
                    message,
                    btnBackTextId,
                    btnNextTextId,
                    pageCounter,
                    isDiiaOnboarding
                )

                val fm = fragment.childFragmentManager
                FirstFastBtnOnboardingDialog.show(
                    onboardingData,
                    fm,
                    nextClick,
                    prevClick,
                    closeClick
                )
            }
        }
    }
}

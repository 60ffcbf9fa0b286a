/*
 * Shows a spotlight onboarding dialog over the bottom navigation's SECOND_ITEM button for one step
 * of the wallet onboarding flow. It reads the button's current size and screen location, builds
 * the step's title, text, button labels and step counter, and passes them as OnboardingData to
 * CreditsBtnOnboardingDialog in the fragment's child fragment manager. The nextClick and prevClick
 * callbacks go to the dialog unchanged, so the dialog, not this delegate, decides when the flow
 * moves on. If the navigation button is not found, nothing is shown and neither callback ever
 * runs.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates

import androidx.fragment.app.Fragment
import ua.com.welnolor.R
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.modules.main.wallet.onboarding.CreditsBtnOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingSpotlightViewHelper
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.CreditBtnOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.utils.extensions.getScreenLocation

class CreditBtnOnboardingDelegate : CreditBtnOnboardingApi {

    override fun showCreditBtnOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        nextClick: () -> Unit,
        prevClick: () -> Unit,
    ) {
        val helper = OnboardingSpotlightViewHelper(fragment)
        val context = fragment.requireContext()

        // The helper is built fresh from the fragment on each call; a null view silently ends the
        // step with no dialog.
        helper.getNavigationBtnView(NavigationItem.SECOND_ITEM)?.let { view ->
            val title = context.getString(step.titleRes)
            val text = context.getString(step.textRes)
            // The first step gets no back label, so the dialog receives null for laterTextRes.
            val backRes = if (step.value == 1) null else {
                R.string.wallet_onboardings_flow_btn_back
            }
            // Only the final step, where value equals maxValue, shows the "got it" label; every
            // earlier step shows "next".
            val buttonRes = if (step.value == step.maxValue) {
                R.string.wallet_onboardings_flow_btn_got_it
            } else {
                R.string.wallet_onboardings_flow_btn_next
            }
            // For example, step 2 of 4 gives "2/4".
            val stepText = "${step.value}/${step.maxValue}"
            val width = view.width
            val height = view.height
            // Despite its name, x holds the whole screen location and is passed unchanged as
            // viewCoordinates.
            val x = view.getScreenLocation()
            val data = OnboardingData(
                viewHeight = height,
                viewWidth = width,
                viewCoordinates = x,
                title = title,
                text = text,
                laterTextRes = backRes,
                acceptTextRes = buttonRes,
                step = stepText,
            )
            CreditsBtnOnboardingDialog.show(
                data = data,
                manager = fragment.childFragmentManager,
                nextClick = nextClick,
                prevClick = prevClick
            )
        }
    }
}

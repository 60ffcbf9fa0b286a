/*
 * Shows one onboarding step that spotlights the navigation button for NavigationItem.SIXTH_ITEM.
 * Unlike the fast-button delegates, it looks the view up synchronously with no coroutine. It then
 * builds OnboardingData from the view's size, screen location and the step's texts.
 * CashbackOnboardingDialog is shown in the fragment's child fragment manager, with next and
 * previous callbacks.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates

import androidx.fragment.app.Fragment
import ua.com.welnolor.R
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.modules.main.wallet.onboarding.CashbackOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingSpotlightViewHelper
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.MoreBtnOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.utils.extensions.getScreenLocation

class MoreBtnOnboardingDelegate : MoreBtnOnboardingApi {

    override fun showMoreBtnOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        nextClick: () -> Unit,
        prevClick: () -> Unit,
    ) {
        val spotlightViewHelper = OnboardingSpotlightViewHelper(fragment)
        val context = fragment.requireContext()
        // The lookup runs on the calling thread right away. If it returns null, no dialog is shown
        // and neither callback can fire.
        val navigationView =
            spotlightViewHelper.getNavigationBtnView(NavigationItem.SIXTH_ITEM)
        navigationView?.let { view ->
            val title = context.getString(step.titleRes)
            val message = context.getString(step.textRes)
            // For example, step 1 of 4 gets no back button and the next label, while step 4 of 4
            // gets back, the got-it label and counter "4/4".
            val btnBackTextId = if (step.value != 1) R.string.wallet_onboardings_flow_btn_back else null
            val btnNextTextId = if (step.value != step.maxValue) {
                R.string.wallet_onboardings_flow_btn_next
            } else {
                R.string.wallet_onboardings_flow_btn_got_it
            }
            val pageCounter = "${step.value}/${step.maxValue}"

            // The last argument is fixed to false, the same flag the fast-button delegate sets
            // true only for DiiaPrograms.
            val cashbackData = OnboardingData(
                view.height,
                view.width,
                view.getScreenLocation(),
                title,
                message,
                btnBackTextId,
                btnNextTextId,
                pageCounter,
                false,
            )

            val fm = fragment.childFragmentManager
            CashbackOnboardingDialog.show(cashbackData, fm, nextClick, prevClick)
        }
    }
}

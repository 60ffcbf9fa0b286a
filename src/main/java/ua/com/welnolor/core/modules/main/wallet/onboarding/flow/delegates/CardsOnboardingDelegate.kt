/*
 * Shows one spotlight step over the llSelectCards view of the card fragment, using
 * CreditLimitOnboardingDialog. In a lifecycle coroutine it polls until that view is wider than a
 * minimum, then reads its size and screen position. The dialog always gets the next label and no
 * back label. The close button appears only for DiiaProgramMultipleCards steps. Only nextClick and
 * closeClick reach the dialog.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.onboarding.CreditLimitOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingSpotlightViewHelper
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.CardsOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.diiaPrograms.DiiaProgramMultipleCards
import ua.com.welnolor.utils.extensions.getScreenLocation

class CardsOnboardingDelegate : CardsOnboardingApi {

    override fun showCardsOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        nextClick: () -> Unit,
        prevClick: () -> Unit,
        closeClick: () -> Unit,
    ) {
        val spotlightHelper = OnboardingSpotlightViewHelper(fragment)
        val context = fragment.requireContext()
        fragment.lifecycleScope.launch {
            // If the card fragment view or llSelectCards is absent, the coroutine ends and no
            // dialog appears.
            val cardFragmentView = spotlightHelper.getCardFragmentView() ?: return@launch
            val targetView: View = cardFragmentView.findViewById(R.id.llSelectCards) ?: return@launch
            // The threshold is twice the _2sdp dimension in pixels. For example, a 3 px dimension
            // gives 6, and a width of exactly 6 still counts as not laid out.
            val minWidth = targetView.context.resources.getDimensionPixelSize(R.dimen._2sdp) * 2
            // Wait until the target view has been laid out
            while (targetView.width <= minWidth) {
                delay(200L)
            }
            val title = context.getString(step.titleRes)
            val text = context.getString(step.textRes)
            val stepCurrent = "${step.value}/${step.maxValue}"
            // This is a type check on the step object, and it is the only input that decides
            // showClose.
            val isDiiaTwoCardsMessage = step is DiiaProgramMultipleCards
            val data = OnboardingData(
                viewWidth = targetView.width,
                viewHeight = targetView.height,
                viewCoordinates = targetView.getScreenLocation(),
                title = title,
                text = text,
                laterTextRes = null,
                acceptTextRes = R.string.wallet_onboardings_flow_btn_next,
                step = stepCurrent,
                showClose = isDiiaTwoCardsMessage,
            )
            CreditLimitOnboardingDialog.show(
                data,
                fragment.childFragmentManager,
                nextClick,
                closeClick = closeClick,
            )
        }
    }
}

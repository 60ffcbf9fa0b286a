/*
 * Shows a spotlight onboarding dialog that covers both the card's amount text and its credit-limit
 * container as one rectangle. Inside the fragment's lifecycleScope, it finds both views in the
 * card fragment's view and polls every 100 ms until both have a non-zero width. It then merges
 * their bounds into a single rectangle and passes it, with the step's texts and labels, as
 * OnboardingData to CreditLimitOnboardingDialog. If either view is missing, the coroutine ends
 * without showing anything.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.onboarding.CreditLimitOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingSpotlightViewHelper
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.CreditLimitOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getScreenLocation
import kotlin.math.max
import kotlin.math.min

class CreditLimitOnboardingDelegate : CreditLimitOnboardingApi {

    override fun showCreditLimitOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        nextClick: () -> Unit,
        prevClick: () -> Unit,
    ) {
        // The coroutine runs in the fragment's lifecycleScope, so the wait loop and the dialog
        // call are cancelled when that lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            val helper = OnboardingSpotlightViewHelper(fragment)
            val context = fragment.requireContext()
            val view1 = helper.getCardFragmentView()?.findViewById<View?>(R.id.tvAmount)
            val view2 = helper.getCardFragmentView()?.findViewById<View?>(R.id.flCreditLimitContainer)

            // Both views must exist; otherwise no dialog is shown and neither callback ever runs.
            if (view1 != null && view2 != null) {
                // Wait until both views are laid out
                while (view1.width.orZero() == 0 || view2.width == 0) {
                    // delay suspends rather than blocks, so layout can run on the main thread
                    // between checks; only widths are checked, not heights.
                    delay(100)
                }

                val x1 = view1.getScreenLocation()[0]
                val x2 = view2.getScreenLocation()[0]
                // The left edge of the rectangle is the leftmost of the two views, e.g. x1 = 40
                // and x2 = 32 give 32.
                val x = min(x1, x2)

                // The width is the wider of the two views, so the rectangle spans both.
                val width = max(view1.width, view2.width)

                val y = view1.getScreenLocation()[1]
                // The rectangle starts at the amount view's top and stacks both heights plus the
                // container's top margin, e.g. 60 + 100 + 12 = 172; orZero gives a zero margin
                // when the layout params are not margin params.
                val height = view1.height + view2.height + (view2.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.orZero()

                val title = context.getString(step.titleRes)
                val text = context.getString(step.textRes)
                // The first step gets no back label; only the last step, where value equals
                // maxValue, shows "got it".
                val backRes = if (step.value == 1) null else {
                    R.string.wallet_onboardings_flow_btn_back
                }
                val buttonRes = if (step.value == step.maxValue) {
                    R.string.wallet_onboardings_flow_btn_got_it
                } else {
                    R.string.wallet_onboardings_flow_btn_next
                }
                val stepText = "${step.value}/${step.maxValue}"
                val data = OnboardingData(
                    viewHeight = height,
                    viewWidth = width,
                    viewCoordinates = intArrayOf(x, y),
                    title = title,
                    text = text,
                    laterTextRes = backRes,
                    acceptTextRes = buttonRes,
                    step = stepText,
                )
                CreditLimitOnboardingDialog.show(
                    data = data,
                    manager = fragment.childFragmentManager,
                    nextClick = nextClick,
                    prevClick = prevClick
                )
            }
        }
    }

}

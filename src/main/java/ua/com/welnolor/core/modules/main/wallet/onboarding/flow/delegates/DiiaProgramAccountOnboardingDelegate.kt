/*
 * Shows the onboarding dialog for the program account card as a button-wide spotlight, centred
 * horizontally on the screen. In the fragment's lifecycleScope it needs the card fragment's view,
 * then waits in 100 ms steps until the amount view and the program-name view both have a non-zero
 * width. It derives the rectangle's width from the info container and its height from the span
 * between the name's top and the container's bottom, and passes both to
 * CreditLimitOnboardingDialog with isActiveOffer set. Unlike the other delegates, it hands the
 * dialog a closeClick callback instead of prevClick.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates

import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.onboarding.CreditLimitOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingSpotlightViewHelper
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.DiiaProgramAccountOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getScreenLocation

class DiiaProgramAccountOnboardingDelegate : DiiaProgramAccountOnboardingApi {

    override fun showDiiaProgramAccountOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        nextClick: () -> Unit,
        closeClick: () -> Unit
    ) {
        fragment.lifecycleScope.launch {
            val helper = OnboardingSpotlightViewHelper(fragment)
            val context = fragment.requireContext()
            // Without the card view, the coroutine returns and no dialog is shown.
            val card = helper.getCardFragmentView() ?: return@launch
            val containerInfo = card.findViewById<View>(R.id.clContainerInfo)
            val tvDiiaName = card.findViewById<View>(R.id.tvDiiaProgramName)
            // This lookup is nullable, so the wait loop reads its width through orZero.
            val view = card.findViewById<View?>(R.id.tvAmount)

            // Wait until the views are laid out
            while (view?.width.orZero() == 0 || tvDiiaName.width == 0) {
                delay(100)
            }

            // The spotlight width is the container's width minus 18sdp on each side, e.g. 1000 - 2
            // * 48 = 904 px.
            val buttonWidth = containerInfo.width - context.resources.getDimensionPixelSize(R.dimen._18sdp) * 2
            // The spotlight is centred on the full display width from system metrics, e.g. (1080 -
            // 904) / 2 = 88.
            val x = (Resources.getSystem().displayMetrics.widthPixels - buttonWidth) / 2

            val containerY = containerInfo.getScreenLocation()[1]
            val titleY = tvDiiaName.getScreenLocation()[1]
            // y is a height, not a position: it runs from the name's top to the container's
            // bottom, e.g. 500 - 540 + 300 = 260.
            val y = containerY - titleY + containerInfo.height

            val title = context.getString(step.titleRes)
            val text = context.getString(step.textRes)
            // The first step gets no back label; only the last step, where value equals maxValue,
            // shows "got it".
            val backRes = if (step.value == 1) null else {
                R.string.wallet_onboardings_flow_btn_back
            }
            val buttonRes = if (step.value == step.maxValue) {
                R.string.wallet_onboardings_flow_btn_got_it
            } else {
                R.string.wallet_onboardings_flow_btn_next
            }
            val stepText = "${step.value}/${step.maxValue}"
            // The rectangle is anchored at (x, titleY), with y passed as its height.
            val data = OnboardingData(
                viewHeight = y,
                viewWidth = buttonWidth,
                viewCoordinates = intArrayOf(x, titleY),
                title = title,
                text = text,
                laterTextRes = backRes,
                acceptTextRes = buttonRes,
                step = stepText,
                isActiveOffer = true
            )
            CreditLimitOnboardingDialog.show(
                data = data,
                manager = fragment.childFragmentManager,
                nextClick = nextClick,
                closeClick = closeClick
            )
        }
    }
}

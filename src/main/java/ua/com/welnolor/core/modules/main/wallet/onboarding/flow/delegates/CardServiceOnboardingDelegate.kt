/*
 * Shows one spotlight step of the card-services onboarding. Inside the fragment's lifecycle
 * coroutine it calls moveTo with the product on the card fragment and waits for the amount view to
 * get a width. It then measures the ivServices view and passes its size and screen position, with
 * the step texts, to CardServiceOnboardingDialog. The back label is left out on the first step,
 * and the last step gets the got-it label. If the card view or ivServices is missing, nothing is
 * shown.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.domain.cardList.model.Card
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.onboarding.CardServiceOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingSpotlightViewHelper
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.CardServiceOnboardingApi
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getScreenLocation

class CardServiceOnboardingDelegate : CardServiceOnboardingApi {

    override fun showCardServiceOnboarding(
        fragment: Fragment,
        step: OnboardingStep,
        product: Card.PartnerProduct,
        nextClick: () -> Unit,
        prevClick: () -> Unit,
    ) {
        val spotlightHelper = OnboardingSpotlightViewHelper(fragment)
        val context = fragment.requireContext()
        // The work runs in the fragment's lifecycleScope, so the coroutine, including its polling
        // loops, is cancelled when that lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            val cardFragment = spotlightHelper.getCardFragment()
            cardFragment?.moveTo(product)
            // Waits 200 ms after moveTo before the card view and its children are read.
            delay(200L)
            val cardView: View? = cardFragment?.view
            val amountView: View? = cardView?.findViewById(R.id.tvAmount)
            if (cardView == null) return@launch
            val targetView: View = cardView.findViewById(R.id.ivServices) ?: return@launch
            // Wait until the amount view has been laid out
            while (amountView?.width.orZero() == 0) {
                delay(100L)
            }
            val title = context.getString(step.titleRes)
            val text = context.getString(step.textRes)
            // A null label means the dialog gets no back button text on step 1.
            val cancelTitle = if (step.value == 1) null else R.string.wallet_onboardings_flow_btn_back
            val actionTitle =
                if (step.value == step.maxValue) R.string.wallet_onboardings_flow_btn_got_it
                else R.string.wallet_onboardings_flow_btn_next
            // From here on `step` is the label string, which shadows the parameter. For example,
            // value 2 of maxValue 3 gives "2/3".
            val step = "${step.value}/${step.maxValue}"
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
            CardServiceOnboardingDialog.show(
                data,
                fragment.childFragmentManager,
                nextClick,
                prevClick,
            )
        }
    }
}

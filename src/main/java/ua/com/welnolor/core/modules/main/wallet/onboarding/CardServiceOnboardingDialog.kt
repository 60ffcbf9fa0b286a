package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

class CardServiceOnboardingDialog: BaseWalletOnboardingDialog() {

    companion object {
        /**
         * The callbacks live in fields, not in the arguments bundle. A dialog the FragmentManager
         * recreates has them null, so its actions only dismiss.
         */
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null,
        ) {
            CardServiceOnboardingDialog().also {
                it.arguments = bundleOf(DATA to data)
                it.closeClick = closeClick
                it.nextClick = nextClick
                it.prevClick = prevClick
                it.show(manager, "CardServiceOnboardingDialog")
            }
        }
    }

    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        // Must run first because it sets the lateinit onboardingData read below.
        super.ScreenContent()

        // Each action dismisses before calling back, so the callback can show the next step's
        // dialog.
        Onboarding(
            data = onboardingData,
            closeClick = {
                dismiss()
                closeClick?.invoke()
            },
            nextClick = {
                dismiss()
                nextClick?.invoke()
            },
            prevClick = {
                dismiss()
                prevClick?.invoke()
            },
        )
    }
}

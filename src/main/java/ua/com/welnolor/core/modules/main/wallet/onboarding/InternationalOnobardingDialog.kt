package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

class InternationalOnobardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Only show() sets these callbacks, and they live only in this instance; if the system
     * recreates the dialog, they stay null and each button just dismisses.
     */
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        // Each button dismisses first and then runs its callback, so the callback runs after this
        // dialog has been told to close.
        Onboarding(
            data = onboardingData,
            onCloseClick = {
                dismiss()
                closeClick?.invoke()
            },
            onNextClick = {
                dismiss()
                nextClick?.invoke()
            },
            onPrevClick = {
                dismiss()
                prevClick?.invoke()
            },
        )
    }

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null,
        ) {
            InternationalOnobardingDialog().apply {
                arguments = bundleOf(
                    "data" to data
                )
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }.show(manager, "InternationalOnobardingDialog")
        }
    }
}

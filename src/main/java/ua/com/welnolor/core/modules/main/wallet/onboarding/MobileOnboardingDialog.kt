package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

class MobileOnboardingDialog : BaseWalletOnboardingDialog() {

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: (() -> Unit),
            prevClick: (() -> Unit),
            closeClick: (() -> Unit)? = null
        ) {
            val dialog = MobileOnboardingDialog()
            // The data goes into the arguments bundle, which survives fragment recreation.
            dialog.arguments = bundleOf("data" to data)
            dialog.closeClick = closeClick
            dialog.nextClick = nextClick
            dialog.prevClick = prevClick
            dialog.show(manager, "MobileOnboardingDialog")
        }
    }

    /**
     * These callbacks live only in memory, so a recreated dialog has them null and its buttons
     * just dismiss.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        val onboardingData = getOnboardingData()
        // Each click dismisses this dialog before running its callback, which may show the next
        // step.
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
            }
        )
    }
}

package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

class FirstFastBtnOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Callbacks live in fields, not arguments, so a dialog recreated by the system has them null
     * and its buttons only dismiss.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        // Every button dismisses this dialog before running its callback.
        Onboarding(
            onboardingData,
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
            }
        )
    }

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) =
            FirstFastBtnOnboardingDialog().apply {
                // Data goes into arguments, which the fragment keeps across recreation.
                arguments = bundleOf("data" to data)
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }.show(manager, "FirstFastBtnOnboardingDialog")
    }
}

package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

class CreditsBtnOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Callbacks live only in these fields, not in the arguments, so a dialog the system recreates
     * has them null and its buttons just dismiss.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        // Each action closes the dialog before handing control to the caller's callback
        WalletCreditBtnOnboarding(
            onboardingData,
            { dismiss(); closeClick?.invoke() },
            { dismiss(); nextClick?.invoke() },
            { dismiss(); prevClick?.invoke() }
        )
    }

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) {
            CreditsBtnOnboardingDialog().apply {
                // The data goes into the arguments bundle, so it survives recreation, unlike the
                // callbacks set below.
                arguments = bundleOf("data" to data)
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }.show(manager, "CreditsBtnOnboardingDialog")
        }
    }
}

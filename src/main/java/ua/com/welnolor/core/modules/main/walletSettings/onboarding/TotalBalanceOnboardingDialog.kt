package ua.com.welnolor.core.modules.main.walletSettings.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData

/**
 * Onboarding step for the total balance. Each button closes the dialog first, then runs the
 * caller's callback.
 */
class TotalBalanceOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Callbacks are kept only in fields, not in the arguments bundle. A recreated instance has
     * them null, and its buttons then only dismiss.
     */
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        Onboarding(
            onboardingData,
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

    companion object {

        /**
         * With closeClick null, the close button only dismisses.
         */
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) {
            TotalBalanceOnboardingDialog().apply {
                arguments = bundleOf(
                    "data" to data
                )
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }.show(manager, "TotalBalanceOnboardingDialog")
        }
    }
}

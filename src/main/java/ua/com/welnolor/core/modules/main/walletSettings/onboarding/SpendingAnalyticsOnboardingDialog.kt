package ua.com.welnolor.core.modules.main.walletSettings.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData

class SpendingAnalyticsOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Callbacks are set by show() on this instance, not stored in the arguments bundle. A null
     * callback means the action only dismisses.
     */
    private var closeClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        // Every action dismisses the dialog first and then runs its callback.
        Onboarding(onboardingData,
            onClose = {
                dismiss()
                closeClick?.invoke()
            },
            onNext = {
                dismiss()
                nextClick?.invoke()
            },
            onPrev = {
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
        ) {
            // bundleOf accepts only Bundle-storable types, so OnboardingData must be one of them
            // or this throws.
            val args = bundleOf("data" to data)
            val dialog = SpendingAnalyticsOnboardingDialog().apply {
                arguments = args
            }
            dialog.closeClick = closeClick
            dialog.nextClick = nextClick
            dialog.prevClick = prevClick
            dialog.show(manager, "SpendingAnalyticsOnboardingDialog")
        }
    }
}

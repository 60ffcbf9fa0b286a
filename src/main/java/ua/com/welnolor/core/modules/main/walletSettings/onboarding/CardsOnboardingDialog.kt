package ua.com.welnolor.core.modules.main.walletSettings.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData

class CardsOnboardingDialog: BaseWalletOnboardingDialog() {

    /**
     * Callbacks are kept only in fields, not in arguments, so a dialog the system recreates has
     * them null and its buttons only dismiss.
     */
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()

        val data = getOnboardingData()
        // Every button dismisses the dialog first, then runs its callback if one is set.
        CardsOnboardingOnboarding(
            data = data,
            onClose = {
                dismiss()
                closeClick?.invoke()
            },
            onNext = {
                dismiss()
                nextClick?.invoke()
            },
            onSkip = {
                dismiss()
                prevClick?.invoke()
            }
        )
    }

    companion object {
        /**
         * closeClick may be left out; close then only dismisses.
         */
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) {
            CardsOnboardingDialog().apply {
                arguments = bundleOf(
                    "data" to data
                )

                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick

                show(manager, "CardsOnboardingDialog")
            }
        }
    }
}

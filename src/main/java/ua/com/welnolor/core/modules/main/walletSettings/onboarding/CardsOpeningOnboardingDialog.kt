package ua.com.welnolor.core.modules.main.walletSettings.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData

class CardsOpeningOnboardingDialog : BaseWalletOnboardingDialog() {
    /**
     * Callbacks are kept only in fields, not in arguments, so a dialog the FragmentManager
     * recreates has them null; hence the null-safe invokes.
     */
    private var prevClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()

        // remember(this) keeps one lambda per dialog instance across recompositions.
        val onClose = remember(this) { {
            // Dismiss comes first, so each callback runs after this dialog is asked to close.
            dismiss()
            closeClick?.invoke()
        } }

        val onNext = remember(this) { {
            dismiss()
            nextClick?.invoke()
        } }

        val onPrev = remember(this) { {
            dismiss()
            prevClick?.invoke()
        } }
        CardsOpeningOnboardingOnboarding(onboardingData, onClose, onNext, onPrev)
    }

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) {
            CardsOpeningOnboardingDialog().apply {
                // Data travels in arguments, so it survives recreation, unlike the callbacks.
                arguments = bundleOf("data" to data)
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }.show(manager, "CardsOpeningOnboardingDialog")
        }
    }
}

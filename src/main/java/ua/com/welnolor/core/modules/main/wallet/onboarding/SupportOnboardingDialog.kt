package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/**
 * Callbacks live in fields, not in arguments, so a dialog recreated by the FragmentManager has
 * them null.
 */
class SupportOnboardingDialog : BaseWalletOnboardingDialog() {
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()

        // Each action dismisses first, then runs its callback; a null callback only dismisses.
        // Keyed on this, so there is one lambda per dialog instance.
        val onClose = remember(this) { {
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

        Onboarding(onboardingData, onClose, onNext, onPrev)
    }

    companion object {

        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            closeClick: () -> Unit,
            nextClick: () -> Unit,
            prevClick: () -> Unit
        ) {
            val dialog = SupportOnboardingDialog().apply {
                arguments = bundleOf("data" to data)
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }

            dialog.show(manager, "SupportOnboardingDialog")
        }
    }
}

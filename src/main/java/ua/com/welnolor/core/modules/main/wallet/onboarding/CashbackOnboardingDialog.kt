package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

class CashbackOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * These callbacks are plain fields, so they are null after the fragment is recreated. The safe
     * calls below then do nothing.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()

        // Each action dismisses the dialog first, then notifies the caller.
        Onboarding(data = onboardingData, onClose = {
            dismiss()
            closeClick?.invoke()
        }, onNext = {
            dismiss()
            nextClick?.invoke()
        }, onPrev = {
            dismiss()
            prevClick?.invoke()
        })
    }

    companion object {

        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) {
            val dialog = CashbackOnboardingDialog()
            // Only the data travels in arguments, which survive recreation.
            dialog.arguments = bundleOf("data" to data)
            dialog.closeClick = closeClick
            dialog.nextClick = nextClick
            dialog.prevClick = prevClick
            dialog.show(manager, "CashbackOnboardingDialog")
        }
    }
}

package ua.com.welnolor.core.modules.main.more

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData

class MoreButtonNewOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Kept as fields, not in arguments, so a dialog recreated by the FragmentManager has both
     * callbacks null, and its buttons then only dismiss.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            closeClick: (() -> Unit)? = null,
            nextClick: (() -> Unit)? = null
        ) {
            val dialog = MoreButtonNewOnboardingDialog()

            dialog.arguments = bundleOf(
                "data" to data
            )

            dialog.closeClick = closeClick
            dialog.nextClick = nextClick

            dialog.show(manager, "MoreButtonNewOnboardingDialog")
        }
    }

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()

        val data = onboardingData

        // Each handler dismisses before calling back, so the callback can open the next screen or
        // dialog while this one is already closing.
        Onboarding(
            data = data,
            closeClick = {
                dismiss()
                closeClick?.invoke()
            },
            nextClick = {
                dismiss()
                nextClick?.invoke()
            }
        )
    }
}

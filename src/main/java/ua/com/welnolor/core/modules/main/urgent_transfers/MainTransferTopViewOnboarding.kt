package ua.com.welnolor.core.modules.main.urgent_transfers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData

internal class MainTransferTopViewOnboarding: BaseWalletOnboardingDialog() {

    private var closeClick: (()->Unit)? = null
    private var nextClick: (()->Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        val onboardingData = onboardingData
        // Keyed on this, each lambda is built once per dialog instance. dismiss() runs before the
        // callback, so the callback fires after the dialog is asked to close.
        val onClose = remember(this) {{
            dismiss()
            closeClick?.invoke()
        }}
        val onNext = remember(this) {{
            dismiss()
            nextClick?.invoke()
        }}
        Onboarding(
            onboardingData,
            onClose,
            onNext
        )
    }

    companion object {
        fun show(data: OnboardingData, manager: FragmentManager, closeClick: (()->Unit)? = null, nextClick: (()->Unit)? = null) = MainTransferTopViewOnboarding().run {
            // Only data goes into arguments. The callbacks sit in plain fields, so a dialog the
            // FragmentManager recreates has them null and its buttons only dismiss.
            arguments = bundleOf(
                "data" to data
            )
            this.closeClick = closeClick
            this.nextClick = nextClick
            show(manager, "MainTransferTopViewOnboarding")
        }
    }
}

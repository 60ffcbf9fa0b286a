package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

class ChangePinOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Held as fields rather than in arguments, so a dialog recreated by the framework has them
     * null. The safe calls then only dismiss.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        // Each handler sends its analytics event, dismisses, then runs the caller's callback.
        Onboarding(
            data = getOnboardingData(),
            onClose = {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingChangePinClose)
                dismiss()
                closeClick?.invoke()
            },
            onNext = {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingChangePin)
                dismiss()
                nextClick?.invoke()
            }
        )
    }

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            closeClick: () -> Unit,
            nextClick: () -> Unit,
        ) {
            val fragment = ChangePinOnboardingDialog()
            // The data goes in arguments, so it survives recreation, unlike the two callbacks.
            fragment.arguments = bundleOf("data" to data)
            fragment.closeClick = closeClick
            fragment.nextClick = nextClick
            fragment.show(manager, "ChangePinOnboardingDialog")
        }
    }
}

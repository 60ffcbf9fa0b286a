/*
 * Shows a non-cancelable wallet onboarding dialog that hands a title, text, coordinates and a
 * view's size to DiiaProgramsOnboarding. createDialog fills the private fields before the dialog
 * is shown, and ScreenContent reads them. Each button sends its analytics event, dismisses the
 * dialog, then runs the caller's callback.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.newDesign

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics

@Preview(showSystemUi = true)
@Composable
private fun DiiaProgramsOnboardingDialogPreview() {
    // This preview uses fixed sample coordinates 50, 50, height 50 and width 300.
    DiiaProgramsOnboarding("Warning", "Some very important text", intArrayOf(50, 50), 50, 300, {}, {})
}

/**
 * Everything this dialog needs is kept in plain fields set by createDialog, not in fragment
 * arguments. A copy the system recreates closes itself.
 */
class DiiaProgramsOnboardingDialog : BaseWalletOnboardingDialog() {
    /**
     * Only this view's height and width are read, at composition; while this or viewCoordinates is
     * null, ScreenContent draws nothing.
     */
    private var onboardingView: View? = null
    private var viewCoordinates: IntArray? = null
    private var onboardingTitle: String = ""
    private var onboardingText: String = ""
    private var closeClick: () -> Unit = {}
    private var nextClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields are not kept across recreation, so a recreated dialog closes instead of
        // staying empty with no way out.
        if (savedInstanceState != null) dismiss()
    }

    @Composable
    override fun ScreenContent() {
        // Back presses and outside taps do not close the dialog; the close and next handlers
        // dismiss it.
        dialog?.setCancelable(false)

        onboardingView?.let { view ->
            viewCoordinates?.let {
                DiiaProgramsOnboarding(
                    title = onboardingTitle,
                    text = onboardingText,
                    coordinates = it,
                    height = view.height,
                    width = view.width,
                    onClose = ::close,
                    onNext = ::next,
                )
            }
        }
    }

    /**
     * Sends DiiaOnboardingClose, dismisses, and only then runs closeClick; next follows the same
     * order with DiiaOnboardingOk and nextClick.
     */
    private fun close() {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.DiiaOnboardingClose)
        dismiss()
        closeClick()
    }

    private fun next() {
        abAnalytics.mainWallet.sendClientEvent(MainWalletAnalytics.EventType.DiiaOnboardingOk)
        dismiss()
        nextClick()
    }

    companion object {
        /**
         * Sets every field through apply on the new instance before returning it. Nothing goes
         * into fragment arguments, so this same returned instance is the one to show.
         */
        fun createDialog(
            title: String,
            text: String,
            coordinates: IntArray,
            spotlightView: View,
            closeOrSkipBtnClick: () -> Unit,
            nextBtnClick: () -> Unit,
        ): DialogFragment = DiiaProgramsOnboardingDialog().apply {
            onboardingView = spotlightView
            viewCoordinates = coordinates
            onboardingTitle = title
            onboardingText = text
            closeClick = closeOrSkipBtnClick
            nextClick = nextBtnClick
        }
    }
}

/*
 * Shows an onboarding step as a dialog that spotlights a screen area, then dismisses itself before
 * calling the caller's close-or-skip or next callback. The spotlight sits at the given
 * coordinates, with the view's height passed as radius and its width as margin, both zero when no
 * view is given.
 */
package ua.com.welnolor.core.modules.main.instantPayments.onboarding

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog

class InstantPaymentsContactsOnboardingDialog(
    private val coordinates: IntArray = IntArray(2),
    private val spotlightView: View? = null,
    private val closeOrSkipBtnClick: () -> Unit = {},
    private val nextBtnClick: () -> Unit = {},
) : BaseWalletOnboardingDialog() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The spotlight and callbacks are not kept across recreation, so a recreated dialog closes
        // instead of staying with buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    @Composable
    override fun ScreenContent() {
        // Turning off cancel stops the back key from closing the dialog without any callback
        // running.
        dialog?.setCancelable(false)

        val title = getString(R.string.instant_payment_onb_2_title)
        val body = getString(R.string.instant_payment_onb_2_subtitle)

        InstantPaymentsContactsOnboardingScreen(
            title = title,
            description = body,
            coordinates = coordinates,
            radius = spotlightView?.height ?: 0,
            margin = spotlightView?.width ?: 0,
            closeClick = ::closeClick,
            skipClick = ::skipClick,
            nextClick = ::nextClick,
        )
    }

    private fun closeClick() {
        dismiss()
        closeOrSkipBtnClick()
    }

    // Skip and close both end in the same callback, so the caller cannot tell them apart.
    private fun skipClick() {
        dismiss()
        closeOrSkipBtnClick()
    }

    private fun nextClick() {
        dismiss()
        nextBtnClick()
    }
}

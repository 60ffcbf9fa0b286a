package ua.com.welnolor.core.modules.main.instantPayments.onboarding

import android.view.View
import androidx.compose.runtime.Composable
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog

class SearchPaymentOnboardingDialog : BaseWalletOnboardingDialog {

    private var coordinates: IntArray = IntArray(2)
    private var spotlightView: View? = null
    private var closeOrSkipBtnClick: (() -> Unit)? = null
    private var nextBtnClick: (() -> Unit)? = null

    /**
     * With this constructor spotlightView stays null, so ScreenContent draws nothing and every
     * button callback is null.
     */
    constructor()

    constructor(
        coordinates: IntArray,
        spotlightView: View,
        closeOrSkipBtnClick: () -> Unit,
        nextBtnClick: () -> Unit
    ) {
        this.coordinates = coordinates
        this.spotlightView = spotlightView
        this.closeOrSkipBtnClick = closeOrSkipBtnClick
        this.nextBtnClick = nextBtnClick

    }

    @Composable
    override fun ScreenContent() {
        // Not cancelable, so the dialog closes only through the buttons below, each of which runs
        // its callback.
        dialog?.setCancelable(false)
        spotlightView?.let {
            val title = getString(R.string.instant_paym_onb_1_title)
            val message = getString(R.string.instant_payment_onb_1_subtitle)

            // Spotlight area size taken from the highlighted view
            val height = spotlightView!!.height
            val width = spotlightView!!.width

            // Size is read during composition; a view not yet laid out reports 0 for both.
            SearchPaymentOnboardingScreen(
                title = title,
                message = message,
                coordinates,
                height,
                width,
                onCloseBtnClick = ::closeClick,
                onSkipBtnClick = ::skipClick,
                onNextBtnCLick = ::nextClick,
            )
        }
    }

    /**
     * Close and skip behave the same: both dismiss, then call closeOrSkipBtnClick.
     */
    private fun closeClick() {
        dismiss()
        closeOrSkipBtnClick?.invoke()

    }

    private fun skipClick() {
        dismiss()
        closeOrSkipBtnClick?.invoke()
    }

    private fun nextClick() {
        dismiss()
        nextBtnClick?.invoke()
    }


}

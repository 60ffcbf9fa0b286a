/*
 * Shows a single onboarding step that dims the screen except for a cut-out over a host view, with
 * a title, description and buttons just below it. The host passes the view's screen position, the
 * view and two callbacks. ScreenContent reads the view's size when it composes and hands
 * everything to a stateless composable. Every button dismisses the dialog and then runs a host
 * callback, with close and skip sharing one.
 */
package ua.com.welnolor.core.modules.main.instantPayments.onboarding

import android.view.View
import androidx.compose.runtime.Composable
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingScreenDetails

class SearchPaymentOnboardingDialog : BaseWalletOnboardingDialog {

    /**
     * Holds the x and y screen position of the highlighted view. Index 1, its top edge, also
     * places the details column. It stays at {0, 0} when the no-argument constructor is used.
     */
    private var coordinates: IntArray = IntArray(2)
    private var spotlightView: View? = null
    private var closeOrSkipBtnClick: (() -> Unit)? = null
    private var nextBtnClick: (() -> Unit)? = null

    /**
     * Leaves spotlightView and both callbacks null, so ScreenContent renders nothing for a dialog
     * built this way.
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
        // Back press and outside taps cannot close the dialog, so it only goes away through one of
        // the three buttons, each of which reaches the host.
        dialog?.setCancelable(false)
        spotlightView?.let {
            val title = getString(R.string.instant_paym_onb_1_title)
            val message = getString(R.string.instant_payment_onb_1_subtitle)

            // Spotlight area size taken from the highlighted view
            val height = spotlightView!!.height
            val width = spotlightView!!.width

            SearchPaymentOnboardingScreen(
                title = title,
                description = message,
                coordinates = coordinates,
                height = height,
                width = width,
                closeClick = ::closeClick,
                skipClick = ::skipClick,
                nextClick = ::nextClick,
            )
        }
    }

    private fun closeClick() {
        dismiss()
        closeOrSkipBtnClick?.invoke()

    }

    /**
     * Identical to closeClick, so the host cannot tell close from skip.
     */
    private fun skipClick() {
        dismiss()
        closeOrSkipBtnClick?.invoke()
    }

    /**
     * Dismisses first, then hands control to the host's next-step callback.
     */
    private fun nextClick() {
        dismiss()
        nextBtnClick?.invoke()
    }


}

/**
 * Stateless layout: a spotlight around the given rectangle, padded by _8sdp with 36.dp corners,
 * and under it a pointer plus the details. The top padding is the rectangle's bottom edge in
 * pixels converted to dp, e.g. y=300px and height=120px give pxToDp(420).
 */
@Composable
fun SearchPaymentOnboardingScreen(
    title: String,
    description: String,
    coordinates: IntArray,
    height: Int,
    width: Int,
    closeClick: () -> Unit,
    skipClick: () -> Unit,
    nextClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        ButtonSpotlight(
            coordinates = coordinates,
            height = height,
            width = width,
            values = PaddingValues(dimensionResource(id = R.dimen._8sdp)),
            cornerRadius = 36.dp
        )
        // Details are placed right below the highlighted element
        Column(
            Modifier
                .wrapContentSize()
                .padding(
                    start = 42.dp,
                    end = 42.dp,
                    top = pxToDp(height + coordinates[1])
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Hosts a classic ImageView so the triangle drawable can be rotated by 180 degrees as
            // a pointer toward the highlighted area.
            AndroidView(
                factory = { context -> ImageView(context) },
                modifier = Modifier.size(18.dp),
                update = {
                    it.setImageResource(R.drawable.onboarding_banner_triangle)
                    it.rotation = 180f
                }
            )
            // The third parameter is left null, and only the next-button label is supplied.
            OnboardingScreenDetails(
                title = title,
                description = description,
                null,
                R.string.wallet_onboarding_next_btn,
                closeClick = closeClick,
                skipClick = skipClick,
                nextClick = nextClick
            )
        }
    }
}

@Preview
@Composable
private fun CardOnboardingScreenPreview() {
    // Renders just the theme wrapper with no screen content.
    MdcTheme {
    }
}

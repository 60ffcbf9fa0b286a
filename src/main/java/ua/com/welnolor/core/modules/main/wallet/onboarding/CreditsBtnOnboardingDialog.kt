/*
 * Shows a dialog that dims the wallet screen around one button and points a tooltip card at it.
 * The caller uses show(), which stores the data in the arguments bundle and the callbacks in
 * fields, then shows the dialog by tag. ScreenContent passes onboardingData and wrapped callbacks
 * to WalletCreditBtnOnboarding. That composable takes the button's pixel position and size, draws
 * the spotlight, and places the card and a downward triangle just above the button, measured from
 * the bottom of the screen. The preview renders it with fixed sample values.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight

class CreditsBtnOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * These callbacks are set only by show(), right after construction, and are called with ?. so
     * any that is unset is skipped.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        // The base dialog's content is composed before the onboarding layout.
        super.ScreenContent()
        // Each action closes the dialog before handing control to the caller's callback
        WalletCreditBtnOnboarding(
            onboardingData,
            { dismiss(); closeClick?.invoke() },
            { dismiss(); nextClick?.invoke() },
            { dismiss(); prevClick?.invoke() }
        )
    }

    companion object {
        /**
         * closeClick defaults to null, so closing then only dismisses the dialog; the data goes
         * under the "data" key and the dialog is shown with the tag "CreditsBtnOnboardingDialog".
         */
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) {
            CreditsBtnOnboardingDialog().apply {
                arguments = bundleOf("data" to data)
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }.show(manager, "CreditsBtnOnboardingDialog")
        }
    }
}

/**
 * laterClick is wired to the card's skip button.
 */
@Composable
fun WalletCreditBtnOnboarding(
    data: OnboardingData,
    closeClick: () -> Unit,
    nextClick: () -> Unit,
    laterClick: () -> Unit
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val offsetPadding = dimensionResource(id = R.dimen._10sdp)
        val borderRadius = dimensionResource(id = R.dimen._20sdp)
        // viewCoordinates holds x at index 0 and y at index 1, in pixels, so it needs at least two
        // entries.
        val viewTop = data.viewCoordinates[1]
        val viewStart = data.viewCoordinates[0]
        ButtonSpotlight(
            data.viewCoordinates,
            data.viewHeight,
            data.viewWidth,
            PaddingValues(offsetPadding),
            borderRadius
        )
        // This reduces to maxHeight minus the view's top in dp, so the card's bottom meets the
        // button's top edge: with maxHeight 900dp, a top of 300dp and a height of 40dp, 900 - 340
        // + 40 = 600dp from the bottom, and then 6sdp more as a gap.
        val viewTopPadding =
            maxHeight - (pxToDp(value = viewTop + data.viewHeight)) + pxToDp(data.viewHeight)
        // This value is used as the triangle's width, not as the card's height.
        val bannerHeight = dimensionResource(id = R.dimen._16sdp)
        // Horizontal center of the highlighted view, shifted back by half the triangle width
        val triangleStart = pxToDp(viewStart) + pxToDp(data.viewWidth) / 2 - bannerHeight / 2
        // The 40sdp subtracted here cancels the triangle's own 40sdp start padding, so the
        // triangle's left edge lands at triangleStart; the result is clamped so it is never
        // negative.
        val startPadding = maxOf(triangleStart - dimensionResource(id = R.dimen._40sdp), 0.dp)
        // Aligning to the bottom puts the card above the triangle, so the triangle's tip points
        // down at the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = startPadding,
                    bottom = viewTopPadding + dimensionResource(id = R.dimen._6sdp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // zIndex 1 draws the card over the triangle where they overlap; its width is capped at
            // 205sdp.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .zIndex(1f)
                    .widthIn(max = dimensionResource(id = R.dimen._205sdp))
            ) {
                OnboardingScreenDetails(
                    title = data.title,
                    description = data.text,
                    skipTextRes = data.laterTextRes,
                    nextTextRes = data.acceptTextRes,
                    data.step,
                    data.showClose,
                    closeClick = closeClick,
                    skipClick = laterClick,
                    nextClick = nextClick
                )
            }
            // The triangle is a classic ImageView whose image is set once in the factory.
            AndroidView(
                factory = { context ->
                    val view = ImageView(context)
                    view.setImageResource(R.drawable.onboarding_banner_triangle)
                    view
                },
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen._40sdp))
                    .size(
                        bannerHeight,
                        dimensionResource(id = R.dimen._15sdp)
                    )
            )
        }
    }
}

@Preview(showBackground = true, device = Devices.PIXEL_7_PRO)
@Composable
private fun Preview() {
    // The sample target is 100 by 100 px at x 200, y 2000.
    val data = OnboardingData(
        100,
        100,
        intArrayOf(200, 2000),
        stringResource(id = R.string.wallet_onboarding_pay_parts_title),
        stringResource(id = R.string.wallet_onboarding_pay_parts_text),
        R.string.wallet_onboarding_pay_parts_btn_later,
        R.string.wallet_onboarding_pay_parts_btn_accept
    )

    WalletCreditBtnOnboarding(data, {}, {}, {})
}

/*
 * Shows one wallet onboarding step as a dialog that spotlights a view on screen and places a
 * tooltip card with a pointer triangle just above it. The companion show() puts the OnboardingData
 * into the arguments bundle under "data", stores the three callbacks in fields and then shows the
 * dialog. ScreenContent passes the base class's onboardingData and the callbacks to Onboarding.
 * Each button dismisses the dialog first and only then runs its callback.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight

class MobileOnboardingDialog : BaseWalletOnboardingDialog() {

    companion object {
        /**
         * Callers must supply next and prev handlers. The close handler is optional, and when it
         * is left null the close button only dismisses.
         */
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: (() -> Unit),
            prevClick: (() -> Unit),
            closeClick: (() -> Unit)? = null
        ) {
            val dialog = MobileOnboardingDialog()
            dialog.arguments = bundleOf("data" to data)
            dialog.closeClick = closeClick
            dialog.nextClick = nextClick
            dialog.prevClick = prevClick
            dialog.show(manager, "MobileOnboardingDialog")
        }
    }

    /**
     * Set by show() before the dialog is shown. These are plain fields rather than bundle
     * arguments, and a null value means the matching button only dismisses.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        val onboardingData = this.onboardingData
        Onboarding(
            data = onboardingData,
            onClose = {
                dismiss()
                closeClick?.invoke()
            },
            onAccept = {
                dismiss()
                nextClick?.invoke()
            },
            onLater = {
                dismiss()
                prevClick?.invoke()
            }
        )
    }
}

@Composable
private fun Onboarding(
    data: OnboardingData,
    onClose: () -> Unit,
    onAccept: () -> Unit,
    onLater: () -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The full available height in dp, used to turn the view's top-based pixel position into a
        // distance from the bottom edge.
        val y = this.maxHeight

        // viewCoordinates holds x at index 0 and y at index 1, both in pixels, so an array shorter
        // than two throws here.
        val yInPx = data.viewCoordinates[1]
        val xInPx = data.viewCoordinates[0]

        ButtonSpotlight(
            coordinates = data.viewCoordinates,
            height = data.viewHeight,
            width = data.viewWidth,
            values = PaddingValues(bottom = dimensionResource(R.dimen._8sdp)),
            cornerRadius = dimensionResource(R.dimen._30sdp)
        )

        val triangleWidth = dimensionResource(R.dimen._16sdp)
        // The triangle sits this far in from the card's start edge, so the card is shifted left by
        // the same amount below.
        val triangleMarginStart = dimensionResource(R.dimen._50sdp)

        // Horizontal centre of the highlighted view, shifted so the triangle is centred on it
        val triangleStartLine =
            pxToDp(xInPx) + pxToDp(data.viewWidth) / 2 - triangleWidth / 2

        // The start padding equals triangleStartLine minus the margin, and the triangle adds the
        // margin back, so the triangle starts exactly at triangleStartLine. For a view near the
        // left edge, the padding is clamped to 0 to keep the card on screen, and the triangle then
        // sits right of the view's centre. The bottom padding subtracts the view's bottom and adds
        // its height back, which lifts the column to the view's top plus a 6sdp gap. In the
        // preview this is y minus pxToDp(1250), plus pxToDp(250), plus 6sdp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .then(
                    Modifier.padding(
                        start =
                            maxOf(triangleStartLine - triangleMarginStart, 0.dp),
                        bottom = y - pxToDp(yInPx + data.viewHeight) +
                                pxToDp(data.viewHeight) +
                                dimensionResource(R.dimen._6sdp)
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // zIndex 1 draws the card over the triangle wherever they overlap, and its width is
            // capped at 205sdp.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .zIndex(1f)
                    .widthIn(max = dimensionResource(R.dimen._205sdp))

            ) {
                OnboardingScreenDetails(
                    title = data.title,
                    description = data.text,
                    skipTextRes = data.laterTextRes,
                    nextTextRes = data.acceptTextRes,
                    stepText = data.step,
                    skipClick = onLater,
                    nextClick = onAccept,
                    closeClick = onClose,
                    showClose = data.showClose,
                )
            }
            // The pointer is drawn by an ImageView inside AndroidView, below the card in the
            // column.
            AndroidView(
                factory = { context ->
                    ImageView(context).apply {
                        setImageResource(R.drawable.onboarding_banner_triangle)
                    }
                },
                modifier =
                    Modifier.padding(start = triangleMarginStart)
                        .size(width = triangleWidth, height = dimensionResource(R.dimen._15sdp)),
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // Uses a fixed 200 by 250 px view at pixel (230, 1000) with no-op callbacks.
    Onboarding(
        data = OnboardingData(
            viewHeight = 250,
            viewWidth = 200,
            viewCoordinates = intArrayOf(230, 1000),
            title = stringResource(R.string.wallet_onboarding_mobile_title),
            text = stringResource(R.string.wallet_onboarding_mobile_text),
            laterTextRes = R.string.wallet_onboarding_mobile_btn_later,
            acceptTextRes = R.string.wallet_onboarding_mobile_btn_accept
        ),
        onClose = { },
        onAccept = { },
        onLater = { }
    )
}

/*
 * Shows one onboarding step as a dialog that spotlights a view on screen and places a text card
 * with a small triangle under it just above that view. show() creates the dialog, puts the
 * OnboardingData into its arguments under "data", keeps the three callbacks in fields and then
 * shows it. ScreenContent passes onboardingData to CardsOnboardingOnboarding and wires each button
 * so that it first dismisses the dialog and then calls its callback. The layout turns the view's
 * pixel position and size into dp padding so that the card sits above the spotlight.
 */
package ua.com.welnolor.core.modules.main.walletSettings.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingScreenDetails

/**
 * Onboarding dialog for the cards step, using the base wallet onboarding dialog for its data and
 * screen setup.
 */
class CardsOnboardingDialog: BaseWalletOnboardingDialog() {

    /**
     * The callbacks are plain fields set by show() before the dialog is shown, and they are not
     * part of the arguments bundle; when a field is null, its button only dismisses the dialog.
     */
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()

        val data = onboardingData
        // Each button dismisses the dialog before calling its callback, and the skip button calls
        // prevClick, not a separate skip callback.
        CardsOnboardingOnboarding(
            data = data,
            onClose = {
                dismiss()
                closeClick?.invoke()
            },
            onNext = {
                dismiss()
                nextClick?.invoke()
            },
            onSkip = {
                dismiss()
                prevClick?.invoke()
            }
        )
    }

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) {
            CardsOnboardingDialog().apply {
                // Only the OnboardingData goes into the arguments, under the key "data"; the
                // callbacks are set on the instance right after.
                arguments = bundleOf(
                    "data" to data
                )

                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick

                // The fixed tag means each call adds a dialog with the same tag to the given
                // manager.
                show(manager, "CardsOnboardingDialog")
            }
        }
    }
}

@Composable
fun CardsOnboardingOnboarding(data: OnboardingData, onClose: () -> Unit, onSkip: () -> Unit, onNext: () -> Unit) {
    // BoxWithConstraints gives maxHeight, which the bottom padding below needs in order to measure
    // from the bottom edge of the screen.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val parentHeight = maxHeight

        val spotlightBorder = dimensionResource(R.dimen._20sdp)
        // The spotlight is emitted first in the box, so the column emitted later is drawn over it.
        ButtonSpotlight(
            data.viewCoordinates,
            data.viewHeight,
            data.viewWidth,
            PaddingValues(dimensionResource(R.dimen._10sdp)),
            spotlightBorder
        )

        // The triangle width sets the size of the ImageView below and is also half subtracted in
        // the start padding.
        val triangleWidth = dimensionResource(R.dimen._16sdp)

        // The column content is the card (kept at most _205sdp wide and raised with zIndex)
        // followed by the triangle image centred under it.
        val columnContent: @Composable ColumnScope.() -> Unit = {
            Box(
                modifier = Modifier
                    .zIndex(1F)
                    .widthIn(max = dimensionResource(R.dimen._205sdp)),
                contentAlignment = Alignment.TopStart // Ensure content starts from the left
            ) {
                OnboardingScreenDetails(
                    data.title,
                    data.text,
                    data.laterTextRes,
                    data.acceptTextRes,
                    data.step,
                    data.showClose,
                    closeClick = onClose,
                    nextClick = onNext,
                    skipClick = onSkip
                )
            }

            AndroidView(
                factory = { context ->
                    // A simple ImageView to host the vector asset
                    ImageView(context).apply {
                        setImageResource(R.drawable.onboarding_banner_triangle)
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(triangleWidth, dimensionResource(R.dimen._15sdp))
            )
        }

        val columnHorizontalAlignment = Alignment.Start

        // In the bottom padding, the view height is subtracted and then added back, which leaves
        // parentHeight minus the view's y in dp plus _6sdp. With the preview's y = 2000 px, the
        // bottom of the column sits _6sdp above the point 2000 px from the top. The start padding
        // is the view's horizontal centre minus half the triangle width, clamped at 0, then minus
        // _40sdp and clamped at 0 again.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter,)
                // Places the card right above the highlighted view, with the triangle under its centre
                .padding(
                    start = max(data.viewCoordinates[0].pxToDp() + data.viewWidth.pxToDp() / 2F - triangleWidth / 2F, 0.dp)
                        .minus(dimensionResource(R.dimen._40sdp)).coerceAtLeast(0.dp),
                    bottom = (parentHeight - (data.viewCoordinates[1] + data.viewHeight).pxToDp() + data.viewHeight.pxToDp() + dimensionResource(R.dimen._6sdp)).coerceAtLeast(0.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = columnHorizontalAlignment,
            content = columnContent
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview places a 100×100 px view at x = 200, y = 2000 px, so the card is drawn near the
    // lower part of the preview.
    val coordinates = intArrayOf(200, 2000)
    CardsOnboardingOnboarding(
        data = OnboardingData(
            viewWidth = 100,
            viewHeight = 100,
            viewCoordinates = coordinates,
            title = stringResource(R.string.ws_onboarding_title_3),
            text = stringResource(R.string.ws_onboarding_description_3),
            laterTextRes = R.string.wallet_onboarding_skip_btn,
            acceptTextRes = R.string.wallet_onboarding_next_btn,
        ),
        onClose = {},
        onNext = {},
        onSkip = {},
    )
}

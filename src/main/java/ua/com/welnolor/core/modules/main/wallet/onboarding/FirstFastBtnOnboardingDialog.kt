/*
 * Shows an onboarding step as a dialog that highlights an on-screen button and places a tip card
 * with a pointer triangle just above it. The companion show creates the dialog, puts the data into
 * its arguments under "data" and keeps three callbacks in fields. ScreenContent passes
 * onboardingData to the Onboarding composable, and each card action dismisses the dialog before
 * running its matching callback. The layout takes the target view's pixel coordinates and size,
 * converts them to dp and anchors the card from the bottom of the screen.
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

class FirstFastBtnOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * These callbacks are set only by show; they are nullable, so ?.invoke skips any that was
     * never given.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        // Each handler dismisses first and then invokes its callback, so a callback that opens the
        // next step runs after this dialog is dismissed; the later action is wired to prevClick.
        Onboarding(
            onboardingData,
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

    companion object {
        /**
         * closeClick defaults to null, so the close button then only dismisses the dialog.
         */
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) =
            FirstFastBtnOnboardingDialog().apply {
                arguments = bundleOf("data" to data)
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }.show(manager, "FirstFastBtnOnboardingDialog")
    }
}

@Composable
private fun Onboarding(
    data: OnboardingData,
    onClose: () -> Unit,
    onLater: () -> Unit,
    onAccept: () -> Unit
) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val screenHeight = maxHeight

        // viewCoordinates is read as x at index 0 and y at index 1, in pixels, so the array needs
        // at least two entries.
        val top = data.viewCoordinates[1]
        val left = data.viewCoordinates[0]

        ButtonSpotlight(
            coordinates = data.viewCoordinates,
            height = data.viewHeight,
            width = data.viewWidth,
            cornerRadius = dimensionResource(R.dimen._30sdp),
            values = PaddingValues(bottom = dimensionResource(R.dimen._8sdp))
        )

        val triangleWidthDp = dimensionResource(R.dimen._18sdp)
        val triangleStartPadding = dimensionResource(R.dimen._20sdp)

        // The view's height cancels out, so this equals screenHeight minus top in dp. Example:
        // screen 800dp, top 600dp, height 60dp gives (800 - 660) + 60 = 200dp, which is the
        // distance from the view's top edge to the bottom of the box.
        val topOffset = (screenHeight - (top + data.viewHeight).pxToDp()) + data.viewHeight.pxToDp()

        // Button center = left + width / 2
        val triangleLeftOffset = (left + data.viewWidth / 2).pxToDp() - triangleStartPadding - triangleWidthDp / 2

        // The column is aligned to the bottom, so its bottom padding lifts it to just above the
        // view. Its start padding centers the triangle on the button: center 100dp, padding 20dp,
        // triangle 18dp gives 71dp, and the triangle then spans 91 to 109dp. Clamping at zero
        // keeps the card on screen near the left edge, and the triangle is then no longer
        // centered.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = triangleLeftOffset.coerceAtLeast(0.dp),
                    bottom = topOffset + dimensionResource(R.dimen._6sdp)
                )
        ) {
            // zIndex 1 draws the card above the triangle wherever the two overlap.
            Box(modifier = Modifier
                .zIndex(1f)
                .widthIn(max = dimensionResource(R.dimen._205sdp))
            ) {
                OnboardingScreenDetails(
                    title = data.title,
                    description = data.text,
                    skipTextRes = data.laterTextRes,
                    nextTextRes = data.acceptTextRes,
                    stepText = data.step,
                    showClose = data.showClose,
                    closeClick = onClose,
                    nextClick = onAccept,
                    skipClick = onLater
                )
            }
            // The triangle is an ImageView inside AndroidView. It must stay triangleWidthDp wide,
            // because the offset math assumes that width.
            AndroidView(
                factory = {
                    ImageView(it).apply {
                        setImageResource(R.drawable.onboarding_banner_triangle)
                    }
                },
                modifier = Modifier
                    .padding(start = triangleStartPadding)
                    .size(
                        triangleWidthDp,
                        dimensionResource(R.dimen._15sdp)
                    )
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Sample values: the two sizes, then coordinates x 30 and y 1000 in pixels.
    val data = OnboardingData(
        250, 200, intArrayOf(30, 1000),
        stringResource(R.string.wallet_onboarding_p2p_title),
        stringResource(R.string.wallet_onboarding_p2p_text),
        R.string.wallet_onboarding_p2p_btn_later,
        R.string.wallet_onboarding_p2p_btn_accept,
    )
    // No-op callbacks, so the buttons do nothing in the preview.
    Onboarding(data, {}, {}, {})
}

/*
 * Shows one step of a wallet onboarding walkthrough as a dialog that spotlights a target view and
 * places a triangle pointer and a text card just below it. The companion show creates the dialog,
 * puts the step data in its arguments and stores the three button callbacks in fields.
 * ScreenContent passes the base class's onboardingData and those callbacks to Onboarding, which
 * turns the view's pixel position into dp padding. Each button dismisses the dialog before it runs
 * its callback.
 */
package ua.com.welnolor.core.modules.main.walletSettings.onboarding

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingScreenDetails

class TotalBalanceOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Set only by show. Because each call is null-safe, a dialog built any other way just
     * dismisses when a button is pressed.
     */
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        // The base content is composed before the spotlight and card.
        super.ScreenContent()
        Onboarding(
            onboardingData,
            onCloseClick = {
                dismiss()
                closeClick?.invoke()
            },
            onNextClick = {
                dismiss()
                nextClick?.invoke()
            },
            onPrevClick = {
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
            TotalBalanceOnboardingDialog().apply {
                // Only the data goes into the bundle under the key "data". The callbacks are
                // assigned straight to fields.
                arguments = bundleOf(
                    "data" to data
                )
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }.show(manager, "TotalBalanceOnboardingDialog")
        }
    }
}

@Composable
private fun Onboarding(
    data: OnboardingData,
    onCloseClick: () -> Unit,
    onNextClick: () -> Unit,
    onPrevClick: () -> Unit
) {
    // Negative coordinates (view partly off screen) are clamped to the screen edge
    val viewY = data.viewCoordinates[1].coerceAtLeast(0)
    val viewX = data.viewCoordinates[0].coerceAtLeast(0)

    val spotlightCornerRadius = dimensionResource(R.dimen._20sdp)
    // The spotlight gets the raw coordinates, not the clamped viewX and viewY.
    ButtonSpotlight(
        data.viewCoordinates, data.viewHeight, data.viewWidth,
        PaddingValues(dimensionResource(R.dimen._20sdp)),
        spotlightCornerRadius
    )

    val topWindowPadding = dimensionResource(R.dimen._20sdp)
    // This uses integer division of the width. With coordinates (200, 100), width 100 and height
    // 100, arrowX is 233 px and viewBottom is 200 px, both then turned into dp.
    val arrowX = (viewX + data.viewWidth / 3).pxToDp()
    val viewBottom = (viewY + data.viewHeight).pxToDp()
    // The start padding is arrowX minus 20sdp, and the triangle adds 20sdp back, so the triangle
    // starts at arrowX unless the clamp to 0 applies. The top sits 6sdp below the view.
    Column(
        modifier = Modifier.padding(
            start = (arrowX - topWindowPadding).coerceAtLeast(0.dp),
            top = (viewBottom + dimensionResource(R.dimen._6sdp)).coerceAtLeast(0.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember keeps the same factory lambda across recompositions.
        val factory = remember {
            { context: Context ->
                ImageView(context).apply {
                    setImageResource(R.drawable.onboarding_banner_triangle)
                    // The drawable is shown turned half a turn.
                    rotation = 180f
                }
            }
        }
        AndroidView(
            factory = factory,
            modifier = Modifier
                .padding(start = topWindowPadding)
                .size(
                    width = dimensionResource(R.dimen._18sdp),
                    height = dimensionResource(R.dimen._15sdp)
                )
        )
        // The card is capped at 205sdp wide, measured from the column's start padding.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.widthIn(max = dimensionResource(R.dimen._205sdp))
        ) {
            // The skip button runs onPrevClick, so the later text steps back rather than closing.
            OnboardingScreenDetails(
                title = data.title,
                description = data.text,
                skipTextRes = data.laterTextRes,
                nextTextRes = data.acceptTextRes,
                stepText = data.step,
                showClose = data.showClose,
                closeClick = onCloseClick,
                skipClick = onPrevClick,
                nextClick = onNextClick
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Sample step so the layout can be previewed with a target at (200, 100).
    val data = OnboardingData(
        100, 100,
        intArrayOf(200, 100),
        stringResource(R.string.ws_onboarding_title_1),
        stringResource(R.string.ws_onboarding_description_1),
        R.string.wallet_onboarding_skip_btn,
        R.string.wallet_onboarding_next_btn
    )
    Onboarding(data, onCloseClick = {}, onNextClick = {}, onPrevClick = {})
}

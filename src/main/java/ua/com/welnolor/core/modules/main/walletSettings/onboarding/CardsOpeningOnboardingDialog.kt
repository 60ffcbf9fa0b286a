/*
 * Shows one wallet onboarding step as a dialog: it spotlights a target view and puts a callout
 * card with a pointer triangle just above it. The companion show() builds the dialog, puts the
 * OnboardingData into its arguments and keeps the three callbacks in fields. ScreenContent wraps
 * each callback so that the dialog is dismissed first and the callback then runs. The stateless
 * composable takes its position only from the view's pixel coordinates and size in the data.
 */
package ua.com.welnolor.core.modules.main.walletSettings.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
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
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingScreenDetails

class CardsOpeningOnboardingDialog : BaseWalletOnboardingDialog() {
    /**
     * These callbacks are set only by show(), so a dialog instance made any other way keeps them
     * null and its buttons only dismiss.
     */
    private var prevClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()

        // remember(this) keeps the same lambda across recompositions of this dialog instance, so
        // the composable below gets a stable callback.
        val onClose: () -> Unit = remember(this) { {
            // Dismissing comes before the callback, so a callback that opens the next step's
            // dialog does not stack it on this one.
            dismiss()
            closeClick?.invoke()
        } }

        val onNext: () -> Unit = remember(this) { {
            dismiss()
            nextClick?.invoke()
        } }

        val onPrev: () -> Unit = remember(this) { {
            dismiss()
            prevClick?.invoke()
        } }
        // onPrev reaches the callout's skip button, because the composable calls that parameter
        // onLater.
        CardsOpeningOnboardingOnboarding(onboardingData, onNext, onClose, onPrev)
    }

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) {
            CardsOpeningOnboardingDialog().apply {
                // The data goes into the arguments under the key "data", next to the tag used for
                // the fragment transaction.
                arguments = bundleOf("data" to data)
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }.show(manager, "CardsOpeningOnboardingDialog")
        }
    }
}

@Composable
fun CardsOpeningOnboardingOnboarding(data: OnboardingData, onAccept: () -> Unit, onClose: () -> Unit, onLater: () -> Unit) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Draws the highlight around the target view, padded by 10sdp and with rounded corners.
        val spotlightRadius = dimensionResource(id = R.dimen._20sdp)
        ButtonSpotlight(
            coordinates = data.viewCoordinates,
            height = data.viewHeight,
            width = data.viewWidth,
            values = PaddingValues(dimensionResource(id = R.dimen._10sdp)),
            spotlightRadius
        )

        // viewCoordinates holds x at index 0 and y at index 1, so contentY is the bottom edge of
        // the target in pixels.
        val contentY = data.viewCoordinates[1] + data.viewHeight
        // This reduces to maxHeight minus the view's top. The bottom padding below therefore ends
        // the column 6sdp above the highlighted view.
        val contentHeight = maxHeight - contentY.pxToDp() + data.viewHeight.pxToDp()
        val triangleSize = dimensionResource(id = R.dimen._16sdp)
        val paddingStartStart = dimensionResource(id = R.dimen._40sdp)
        val elementStartX = data.viewCoordinates[0].pxToDp()
        val elementWidth = data.viewWidth.pxToDp()
        // Centres the triangle on the target and clamps it at 0. For example, a view starting at
        // 100dp with a width of 80dp and a 16dp triangle gives 100 + 40 - 8 = 132dp.
        val contentX = max((elementStartX + elementWidth / 2) - triangleSize / 2, 0.dp)

        // The card starts 40sdp left of the triangle point, and the padding is clamped at 0 so a
        // target near the left edge cannot produce a negative inset.
        val triangleStart = contentX - paddingStartStart

        Column(
            Modifier.fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = triangleStart.coerceAtLeast(0.dp),
                    bottom = (contentHeight + dimensionResource(id = R.dimen._6sdp)).coerceAtLeast(0.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // zIndex(1f) draws the card above the triangle where the two meet, and widthIn caps
            // the card at 205sdp.
            Box(
                modifier = Modifier.zIndex(1f).widthIn(max = dimensionResource(id = R.dimen._205sdp))
            ) {
                OnboardingScreenDetails(
                    title = data.title,
                    description = data.text,
                    skipTextRes = data.laterTextRes,
                    nextTextRes = data.acceptTextRes,
                    stepText = data.step,
                    showClose = data.showClose,
                    nextClick = onAccept,
                    skipClick = onLater,
                    closeClick = onClose
                )
            }
            // A classic ImageView shows the triangle drawable through view interop, sized 16sdp by
            // 15sdp under the card.
            AndroidView(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .size(triangleSize, dimensionResource(id = R.dimen._15sdp)),
                factory = {
                    ImageView(it).apply {
                        setImageResource(R.drawable.onboarding_banner_triangle)
                    }
                }
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // Sample data places a 100 by 100 target at pixel coordinates 200 and 2000, with no-op
    // callbacks for the preview.
    val data = OnboardingData(
        100, 100, intArrayOf(200, 2000),
        title = stringResource(id = R.string.ws_onboarding_title_3),
        text = stringResource(id = R.string.ws_onboarding_description_3),
        laterTextRes = R.string.wallet_onboarding_skip_btn,
        acceptTextRes = R.string.wallet_onboarding_next_btn,
    )
    CardsOpeningOnboardingOnboarding(data, {}, {}, {})
}

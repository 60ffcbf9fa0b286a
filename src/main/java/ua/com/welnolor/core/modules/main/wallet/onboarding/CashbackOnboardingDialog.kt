/*
 * Shows a cashback onboarding step as a dialog. It draws ButtonSpotlight around a target view and
 * places a text banner with a pointer triangle just above that view. The companion's show creates
 * the dialog, puts the OnboardingData into its arguments under "data", stores the three click
 * callbacks and then shows it. ScreenContent renders Onboarding with the base class's
 * onboardingData. Each button dismisses the dialog first and then runs its callback.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight

class CashbackOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * These callbacks live only in fields and are set only by show. On a dialog built any other
     * way they stay null, so the ?.invoke calls are skipped and the buttons only dismiss.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()

        // The accept button runs nextClick and the later button runs prevClick.
        Onboarding(data = onboardingData, onClose = {
            dismiss()
            closeClick?.invoke()
        }, onAccept = {
            dismiss()
            nextClick?.invoke()
        }, onLater = {
            dismiss()
            prevClick?.invoke()
        })
    }

    companion object {

        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) {
            val dialog = CashbackOnboardingDialog()
            dialog.arguments = bundleOf("data" to data)
            dialog.closeClick = closeClick
            dialog.nextClick = nextClick
            dialog.prevClick = prevClick
            dialog.show(manager, "CashbackOnboardingDialog")
        }
    }
}

@Composable
private fun Onboarding(
    data: OnboardingData,
    onClose: () -> Unit,
    onLater: () -> Unit,
    onAccept: () -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // These are the incoming constraints of the full-size box, so every offset below is
        // measured from this box's edges.
        val screenHeightDp = maxHeight
        val screenWidthDp = maxWidth

        // spotlight
        ButtonSpotlight(
            coordinates = data.viewCoordinates,
            height = data.viewHeight,
            width = data.viewWidth,
            values = PaddingValues(dimensionResource(id = R.dimen._10sdp)),
            cornerRadius = dimensionResource(id = R.dimen._20sdp)
        )

        // banner
        val bottomInDp =
            screenHeightDp - pxToDp(data.viewCoordinates[1] + data.viewHeight) + pxToDp(
                data.viewHeight
            )

        // Index 0 of viewCoordinates is the target's x and index 1 is its y, so the array needs at
        // least two entries. This value is the distance from the target's right edge to the box's
        // right edge.
        val rightInDp =
            screenWidthDp - pxToDp(data.viewCoordinates[0] + data.viewWidth)

        val triangleWidthDp = dimensionResource(id = R.dimen._16sdp)
        // The column is anchored bottom-end and raised by bottomInDp plus a small gap. That puts
        // its bottom, and so the triangle's tip, just above the target.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd)
                .padding(bottom = bottomInDp + dimensionResource(id = R.dimen._6sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Centers the triangle over the target. For example, rightInDp 20dp, target width 60dp
            // and triangle width 16dp give 20 + 30 - 8 = 42dp of end padding. The triangle's
            // center then sits 50dp from the right edge, the same as the target's center.
            val triangleEndDp =
                rightInDp + pxToDp(data.viewWidth) / 2 - triangleWidthDp / 2
            // The banner may reach _40sdp further right than the target. The end padding is
            // clamped at 0 because Compose rejects negative padding. zIndex draws the banner above
            // the triangle.
            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .align(Alignment.End)
                    .padding(end = max(rightInDp - dimensionResource(id = R.dimen._40sdp), 0.dp))
                    .widthIn(max = dimensionResource(id = R.dimen._205sdp)),
                contentAlignment = Alignment.TopStart
            ) {
                // skipClick is wired to onLater, which runs prevClick.
                OnboardingScreenDetails(
                    data.title,
                    data.text,
                    data.laterTextRes,
                    data.acceptTextRes,
                    data.step,
                    data.showClose,
                    closeClick = onClose,
                    nextClick = onAccept,
                    skipClick = onLater,
                )
            }

            // triangle

            AndroidView(
                factory = {
                    ImageView(it).apply {
                        // The factory runs once when the view is created, so the drawable is set a
                        // single time.
                        setImageResource(R.drawable.onboarding_banner_triangle)
                    }
                },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = triangleEndDp)
                    .size(
                        width = triangleWidthDp,
                        height = dimensionResource(id = R.dimen._15sdp)
                    )
            )
        }
    }
}

/**
 * Renders the layout with fixed sample values and no-op callbacks.
 */
@Composable
private fun Preview() {
    val data = OnboardingData(
        100,
        150,
        intArrayOf(800, 2000),
        stringResource(id = R.string.wallet_onboarding_credit_limit_title),
        stringResource(id = R.string.wallet_onboarding_credit_limit_text),
        R.string.wallet_onboarding_cashback_btn_later,
        R.string.wallet_onboarding_cashback_btn_accept
    )
    Onboarding(data, {}, {}, {})
}

/*
 * Shows one onboarding step as a dialog: a spotlight around a target view, plus a bubble with an
 * arrow and text placed just under that view. show puts the OnboardingData into the arguments. The
 * three callbacks are kept in instance fields rather than in the arguments. Every button in the
 * bubble first dismisses the dialog and then calls its callback, so the caller can open the next
 * step.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight

class CardServiceOnboardingDialog: BaseWalletOnboardingDialog() {

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null,
        ) {
            CardServiceOnboardingDialog().also {
                it.arguments = bundleOf(DATA to data)
                it.closeClick = closeClick
                it.nextClick = nextClick
                it.prevClick = prevClick
                it.show(manager, "CardServiceOnboardingDialog")
            }
        }
    }

    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        // Has to run first so that onboardingData is set before Onboarding reads it.
        super.ScreenContent()

        Onboarding(
            data = onboardingData,
            onClose = {
                dismiss()
                closeClick?.invoke()
            },
            onNext = {
                dismiss()
                nextClick?.invoke()
            },
            onPrev = {
                dismiss()
                prevClick?.invoke()
            },
        )
    }
}

@Composable
private fun Onboarding(data: OnboardingData, onClose: () -> Unit, onNext: () -> Unit, onPrev: () -> Unit) {
    with(data) {
        // The spotlight takes the target view's screen coordinates in pixels, its height and
        // width, plus padding and corner radius.
        val radius = dimensionResource(id = R.dimen._20sdp)
        ButtonSpotlight(
            viewCoordinates,
            viewHeight,
            viewWidth,
            PaddingValues(dimensionResource(id = R.dimen._20sdp)),
            radius,
        )

        val offsetStart = dimensionResource(id = R.dimen._20sdp)
        // The arrow is aimed at one third of the target's width. With coordinates [200, 100] and a
        // width and height of 100, startPosition is pxToDp(233) and topPosition is pxToDp(200).
        val startPosition = pxToDp(viewCoordinates[0] + viewWidth / 3)
        val topPosition = pxToDp(viewCoordinates[1] + viewHeight)

        Column(
            modifier = Modifier.run {
                // The start padding is clamped at zero because Compose padding rejects negative
                // values. Without the clamp, a target close to the left edge would crash the
                // layout.
                padding(top = topPosition + dimensionResource(id = R.dimen._6sdp))
                    .padding(start = max(startPosition - offsetStart, 0.dp))
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The triangle is rotated 180 degrees to point up at the target. It is inset by
            // offsetStart, so its tip lands at startPosition unless the clamp above kicked in.
            AndroidView(
                factory = { ctx ->
                    ImageView(ctx).apply {
                        setImageResource(R.drawable.onboarding_banner_triangle)
                        rotation = 180f
                    }
                }, modifier = Modifier
                    .padding(start = offsetStart)
                    .size(
                        width = dimensionResource(id = R.dimen._18sdp),
                        height = dimensionResource(id = R.dimen._15sdp)
                    )
            )
            // The bubble width is capped at _205sdp so long text wraps instead of stretching
            // across the screen.
            Box(
                modifier = Modifier
                    .widthIn(
                        max = dimensionResource(id = R.dimen._205sdp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The skip button is wired to onPrev, so "later" goes to the previous callback,
                // not to close.
                OnboardingScreenDetails(
                    title = title,
                    description = text,
                    skipTextRes = laterTextRes,
                    nextTextRes = acceptTextRes,
                    stepText = step,
                    showClose = showClose,
                    closeClick = onClose,
                    skipClick = onPrev,
                    nextClick = onNext
                )
            }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    val data = OnboardingData(
        100, 100, intArrayOf(200, 100),
        title = stringResource(R.string.wallet_onboarding_atb_title),
        text = stringResource(id = R.string.wallet_onboarding_atb_text),
        laterTextRes = R.string.wallet_onboarding_atb_btn_later,
        acceptTextRes = R.string.wallet_onboarding_atb_btn_accept
    )
    // The trailing lambda is onPrev.
    Onboarding(data, {}, {}) {}
}

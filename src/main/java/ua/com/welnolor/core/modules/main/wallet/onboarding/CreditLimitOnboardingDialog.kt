/*
 * Shows a wallet onboarding step as a dialog that spotlights an on-screen element and places an
 * explanation card directly below it. The companion show method puts the OnboardingData into the
 * fragment arguments under the key "data" and stores the three click callbacks on the new
 * instance. ScreenContent then renders Onboarding, whose buttons dismiss the dialog before running
 * the matching callback. Onboarding draws the spotlight from the stored coordinates and size, then
 * a column with a rotated pointer image and the step details.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight

class CreditLimitOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * These callbacks are set only by show and live in fields, not in the arguments bundle, so on
     * any other instance they stay null and the ?.invoke calls do nothing.
     */
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        // The base content is composed first, so the onboarding layout is emitted after it in the
        // same scope.
        super.ScreenContent()
        // Each handler dismisses before invoking its callback, so a callback that opens the next
        // onboarding dialog runs after this one is dismissed.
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
            }
        )
    }

    companion object {

        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: (() -> Unit),
            prevClick: (() -> Unit)? = null,
            closeClick: (() -> Unit)? = null
        ) {
            // Fragment show commits a transaction, which throws after the state is saved, so the
            // dialog is silently skipped instead.
            if (manager.isStateSaved) return
            val fragment = CreditLimitOnboardingDialog()
            // bundleOf accepts only bundle-compatible values, so OnboardingData must be one of
            // those types or this call throws.
            fragment.arguments = bundleOf(
                "data" to data
            )
            fragment.closeClick = closeClick
            fragment.nextClick = nextClick
            fragment.prevClick = prevClick
            fragment.show(
                manager,
                "CreditLimitOnboardingDialog"
            )
        }
    }
}

@Composable
private fun Preview() {
    val data = OnboardingData(
        50,
        600,
        intArrayOf(
            200,
            50,
        ),
        stringResource(id = R.string.wallet_onboarding_credit_limit_title),
        stringResource(id = R.string.wallet_onboarding_credit_limit_text),
        null,
        R.string.wallet_onboarding_credit_limit_btn
    )
    Onboarding(
        data = data,
        onClose = {},
        onNext = {},
        onPrev = {})
}

@Composable
private fun Onboarding(
    data: OnboardingData,
    onClose: (() -> Unit),
    onNext: (() -> Unit),
    onPrev: (() -> Unit)
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // The two-value PaddingValues enlarges the highlight by 20sdp horizontally and 10sdp
        // vertically around the element's pixel bounds.
        ButtonSpotlight(
            coordinates = data.viewCoordinates,
            height = data.viewHeight,
            width = data.viewWidth,
            values = PaddingValues(
                dimensionResource(id = R.dimen._20sdp),
                dimensionResource(id = R.dimen._10sdp),
            ),
            cornerRadius = dimensionResource(id = R.dimen._20sdp),
        )
        // Index 1 is the element's y position in pixels; the card starts at its bottom edge, e.g.
        // y 600 with height 50 gives 650px of top padding, converted by pxToDp.
        data.viewCoordinates[1].let { coordinateY ->
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = dimensionResource(id = R.dimen._205sdp))
                    .padding(top = (coordinateY + data.viewHeight).pxToDp()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The factory runs once when the view is created, so the image and its 180-degree
                // rotation are applied only then.
                AndroidView(
                    modifier = Modifier.size(
                        dimensionResource(id = R.dimen._18sdp),
                        dimensionResource(id = R.dimen._15sdp)
                    ),
                    factory = {
                        ImageView(it).apply {
                            setImageResource(R.drawable.onboarding_banner_triangle)
                            rotation = 180f
                        }
                    }
                )
                // The previous-step callback is wired to the skip button labelled by laterTextRes,
                // and the next callback to the button labelled by acceptTextRes.
                OnboardingScreenDetails(
                    title = data.title,
                    description = data.text,
                    skipTextRes = data.laterTextRes,
                    nextTextRes = data.acceptTextRes,
                    stepText = data.step,
                    showClose = data.showClose,
                    closeClick = onClose,
                    skipClick = onPrev,
                    nextClick = onNext,
                )
            }
        }
    }
}

/*
 * Shows one wallet onboarding step as a dialog that spotlights a target view and places an
 * explanatory banner just below it. The companion's show builds the dialog, stores the step data
 * in its arguments under the key "data" and keeps the three callbacks in fields. ScreenContent
 * wraps each callback so the dialog dismisses itself before calling it, then passes the wrappers
 * to the Onboarding composable. That composable draws the spotlight over the target's rectangle,
 * then a column padded down to the target's bottom edge that holds a pointer triangle and the
 * step's text and buttons.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight

class SupportOnboardingDialog : BaseWalletOnboardingDialog() {
    /**
     * These are set only by show and are not kept in the arguments; when one is null, its button
     * still dismisses the dialog but calls nothing.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()

        // Keyed on the dialog instance, so each wrapper keeps the same identity across
        // recompositions; dismiss runs before the callback, so a callback that opens the next step
        // does so while this dialog is already closing.
        val onClose: () -> Unit = remember(this) { {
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

        Onboarding(onboardingData, onClose, onNext, onPrev)
    }

    companion object {

        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            closeClick: () -> Unit,
            nextClick: () -> Unit,
            prevClick: () -> Unit
        ) {
            val dialog = SupportOnboardingDialog().apply {
                arguments = bundleOf("data" to data)
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }

            dialog.show(manager, "SupportOnboardingDialog")
        }
    }
}

@Composable
private fun Onboarding(
    data: OnboardingData,
    onClose: () -> Unit,
    onNext: () -> Unit,
    onPrev: () -> Unit,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ButtonSpotlight(
            coordinates = data.viewCoordinates,
            height = data.viewHeight,
            width = data.viewWidth,
            values = PaddingValues(
                dimensionResource(R.dimen._20sdp),
                dimensionResource(R.dimen._10sdp)
            ),
            cornerRadius = dimensionResource(R.dimen._20sdp)
        )
        // Index 1 is the vertical pixel coordinate, since index 0 feeds the horizontal offset
        // below; with y 50 and a view height of 50, the column starts pxToDp(100) from the top.
        val y = data.viewCoordinates[1]

        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .widthIn(max = dimensionResource(R.dimen._225sdp))
                .padding(top = pxToDp(y + data.viewHeight)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Upward-pointing triangle above the banner
            AndroidView(
                factory = { ctx ->
                    ImageView(ctx).apply {
                        setImageResource(R.drawable.onboarding_banner_triangle)
                        rotation = 180f
                    }
                },
                modifier = Modifier
                    .size(
                        width = dimensionResource(R.dimen._18sdp),
                        height = dimensionResource(R.dimen._15sdp)
                    )
                    .offset(x = pxToDp(data.viewCoordinates[0] + data.viewWidth))
            )

            // The skip action is wired to onPrev, so that button steps back rather than closing.
            OnboardingScreenDetails(
                data.title,
                data.text,
                data.laterTextRes,
                data.acceptTextRes,
                data.step,
                horizontalArrangement = Arrangement.SpaceBetween,
                closeClick = onClose,
                skipClick = onPrev,
                nextClick = onNext
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The two leading 50s mean the view height and width are both 50 px, whichever parameter is
    // which.
    val data = OnboardingData(
        50,
        50,
        intArrayOf(300, 50),
        stringResource(R.string.wallet_onboarding_support_title),
        stringResource(R.string.wallet_onboarding_support_subtitle),
        R.string.wallet_onboarding_support_skip,
        R.string.wallet_onboarding_support_more
    )

    // The callbacks are remembered no-ops, so the preview renders without acting on clicks.
    val onClose = remember { {} }
    val onNext = remember { {} }
    val onPrev = remember { {} }
    Onboarding(data, onClose, onNext, onPrev)
}

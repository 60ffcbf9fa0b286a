/*
 * Shows a one-time hint about changing the PIN as a dialog that spotlights a view on the screen
 * and places a callout just below it. show() creates the fragment, puts the data into its
 * arguments under the key "data", stores the two callbacks in fields, and then shows it.
 * ScreenContent hands the base class's onboardingData to Onboarding. That composable works out the
 * callout's margins from the view's pixel position and size. Each button sends an analytics event,
 * dismisses the dialog, and then runs the matching callback.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.unit.max
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight

class ChangePinOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Only show() sets these callbacks. If the dialog is created any other way they stay null, so
     * the buttons just log the event and dismiss.
     */
    private var closeClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        // The close and next handlers run in the same order: analytics first, then dismiss, then
        // the caller's callback.
        Onboarding(
            data = onboardingData,
            onClose = {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingChangePinClose)
                dismiss()
                closeClick?.invoke()
            },
            onNext = {
                abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingChangePin)
                dismiss()
                nextClick?.invoke()
            }
        )
    }

    companion object {
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            closeClick: () -> Unit,
            nextClick: () -> Unit,
        ) {
            val fragment = ChangePinOnboardingDialog()
            // The callbacks are not put in the arguments bundle; only the data is.
            fragment.arguments = bundleOf("data" to data)
            fragment.closeClick = closeClick
            fragment.nextClick = nextClick
            fragment.show(manager, "ChangePinOnboardingDialog")
        }
    }
}

@Composable
private fun Onboarding(
    data: OnboardingData,
    onClose: () -> Unit,
    onNext: () -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Index 0 of viewCoordinates is read as x and index 1 as y, both in pixels, since they go
        // through pxToDp.
        val top = data.viewCoordinates[1]
        val start = data.viewCoordinates[0]

        ButtonSpotlight(
            coordinates = data.viewCoordinates,
            height = data.viewHeight,
            width = data.viewWidth,
            values = PaddingValues(0.dp),
            cornerRadius = 90.dp
        )

        val endPadding = dimensionResource(id = R.dimen._20sdp)
        // Right edge of the hint sits a third of the view's width past the highlighted view
        val marginEnd = max(maxWidth - pxToDp(start + data.viewWidth + data.viewWidth / 3), 0.dp)
        // This puts the top of the callout at the bottom edge of the spotlighted view. In the
        // preview that is 100 + 100 = 200 px.
        val marginTop = pxToDp(top + data.viewHeight)

        // The column is anchored to the top end, so the end and top paddings set where it sits
        // measured from the right edge.
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = marginEnd)
                .padding(top = marginTop)
        ) {
            // The triangle drawable is rotated by 180 degrees and aligned to the column's end,
            // above the text box.
            AndroidView(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = endPadding)
                    .size(
                        width = dimensionResource(id = R.dimen._18sdp),
                        height = dimensionResource(id = R.dimen._15sdp)
                    ),
                factory = {
                    val view = ImageView(it)
                    view.setImageResource(R.drawable.onboarding_banner_triangle)
                    view.rotation = 180f
                    view
                }
            )
            Box(
                modifier = Modifier
                    .widthIn(max = dimensionResource(id = R.dimen._205sdp))
            ) {
                // The skip action is a no-op, and only close and next are wired to behaviour.
                OnboardingScreenDetails(
                    title = stringResource(id = R.string.wallet_onboarding_change_pin_title),
                    description = stringResource(id = R.string.wallet_onboarding_change_pin_text),
                    null,
                    nextTextRes = R.string.wallet_onboarding_change_pin_btn,
                    closeClick = onClose,
                    skipClick = {},
                    nextClick = onNext,
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview uses a 100 by 100 px view at x 900, y 100 to show where the callout lands.
    val data = OnboardingData(
        viewHeight = 100,
        viewWidth = 100,
        viewCoordinates = intArrayOf(900, 100)
    )
    Onboarding(
        data = data,
        onClose = {},
        onNext = {},
    )
}

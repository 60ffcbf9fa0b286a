/*
 * Shows a wallet onboarding step as a dialog: a spotlight around a highlighted view, plus a
 * tooltip card placed just above that view with a small image under the card. show() builds the
 * dialog, puts the OnboardingData into its arguments under "data", stores the three callbacks in
 * fields and then shows it. ScreenContent() renders Onboarding with onboardingData. Each of the
 * card's buttons first dismisses the dialog and then calls its stored callback.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight

class InternationalOnobardingDialog : BaseWalletOnboardingDialog() {

    /**
     * The callbacks are set only by show() before the dialog is shown. If an instance is created
     * any other way they stay null, and ?.invoke then skips them, so the button only dismisses.
     */
    private var nextClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null
    private var closeClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        // The base dialog's content is emitted first, and the onboarding layout is composed after
        // it.
        super.ScreenContent()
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
            },
        )
    }

    companion object {
        /**
         * closeClick is optional and defaults to null, while nextClick and prevClick must always
         * be given.
         */
        fun show(
            data: OnboardingData,
            manager: FragmentManager,
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null,
        ) {
            InternationalOnobardingDialog().apply {
                // Only the data goes into the arguments bundle; the lambdas are kept in plain
                // fields on the instance.
                arguments = bundleOf(
                    "data" to data
                )
                this.closeClick = closeClick
                this.nextClick = nextClick
                this.prevClick = prevClick
            }.show(manager, "InternationalOnobardingDialog")
        }
    }
}

@Composable
private fun Onboarding(
    data: OnboardingData,
    onClose: () -> Unit,
    onLater: () -> Unit,
    onAccept: () -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        ButtonSpotlight(
            coordinates = data.viewCoordinates,
            height = data.viewHeight,
            width = data.viewWidth,
            values = PaddingValues(bottom = dimensionResource(R.dimen._8sdp)),
            cornerRadius = dimensionResource(R.dimen._30sdp)
        )
        // Distance from the bottom of the screen to the top edge of the highlighted view
        val bottomPadding =
            (maxHeight
                    - pxToDp(data.viewCoordinates[1] + data.viewHeight)) +
                    pxToDp(data.viewHeight)
        // The column is anchored at the bottom end and lifted by bottomPadding plus 6sdp. This
        // keeps the card and image above the highlighted view's top edge rather than over it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = dimensionResource(R.dimen._10sdp),
                    bottom = bottomPadding + dimensionResource(R.dimen._6sdp)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // zIndex(1f) draws the card above its later sibling, the image, wherever the two
            // overlap. The width is capped at 205sdp.
            Box(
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
                    showClose = data.showClose,
                    closeClick = onClose,
                    skipClick = onLater,
                    nextClick = onAccept
                )
            }
            // The image is a classic ImageView hosted through AndroidView. It is aligned to the
            // column's end and inset by 18sdp, sitting below the card on the side nearest the
            // view.
            AndroidView(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = dimensionResource(R.dimen._18sdp))
                    .size(
                        width = dimensionResource(R.dimen._16sdp),
                        height = dimensionResource(R.dimen._15sdp)
                    ),
                factory = { context -> ImageView(context).apply { setImageResource(R.drawable.onboarding_banner_triangle) } }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // OnboardingData fields that are not passed here fall back to their defaults.
    val data = OnboardingData(
        viewWidth = 250,
        viewHeight = 200,
        viewCoordinates = intArrayOf(230, 1000),
        title = stringResource(R.string.wallet_onboarding_mobile_title),
        text = stringResource(R.string.wallet_onboarding_mobile_text),
        acceptTextRes = R.string.wallet_onboarding_mobile_btn_accept
    )
    Onboarding(
        data = data,
        onClose = {},
        onLater = {},
        onAccept = {}
    )
}

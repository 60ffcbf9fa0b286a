/*
 * Shows one step of a spotlight onboarding overlay as a dialog: it highlights a view given by its
 * screen position and size, then draws a pointer triangle and a details card below it. The
 * companion show puts the data into the arguments, stores the three callbacks on the new instance
 * and shows the dialog. ScreenContent passes onboardingData to Onboarding, and each button there
 * first dismisses the dialog and then runs its callback. The callbacks are kept only in fields,
 * not in the arguments bundle.
 */
package ua.com.welnolor.core.modules.main.walletSettings.onboarding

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.dpToPx
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight
import ua.com.welnolor.core.modules.main.wallet.onboarding.BaseWalletOnboardingDialog
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingScreenDetails

class SpendingAnalyticsOnboardingDialog : BaseWalletOnboardingDialog() {

    /**
     * Each callback is null until show sets it; closeClick may stay null because show gives it a
     * null default.
     */
    private var closeClick: (() -> Unit)? = null
    private var prevClick: (() -> Unit)? = null
    private var nextClick: (() -> Unit)? = null

    @Composable
    override fun ScreenContent() {
        super.ScreenContent()
        // Dismissing before invoking means a callback that opens the next step runs after this
        // dialog is dismissed.
        Onboarding(onboardingData,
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
            nextClick: () -> Unit,
            prevClick: () -> Unit,
            closeClick: (() -> Unit)? = null
        ) {
            // Only the data goes into the bundle, under the key "data"; the callbacks are assigned
            // directly to the instance below.
            val args = bundleOf("data" to data)
            val dialog = SpendingAnalyticsOnboardingDialog().apply {
                arguments = args
            }
            dialog.closeClick = closeClick
            dialog.nextClick = nextClick
            dialog.prevClick = prevClick
            // The class name is used as the fragment tag.
            dialog.show(manager, "SpendingAnalyticsOnboardingDialog")
        }
    }
}

@Composable
private fun Onboarding(
    data: OnboardingData,
    onClose: () -> Unit,
    onNext: () -> Unit,
    onPrev: () -> Unit
) {
    // viewCoordinates must hold at least two values, read as x then y in pixels.
    val startX = data.viewCoordinates[0]
    val startY = data.viewCoordinates[1]
    ButtonSpotlight(data.viewCoordinates, data.viewHeight, data.viewWidth,
        PaddingValues(dimensionResource(R.dimen._20sdp)), dimensionResource(R.dimen._20sdp))
    val triangleSizeWidth = dimensionResource(R.dimen._18sdp)
    val triangleSizeHeight = dimensionResource(R.dimen._15sdp)
    val triangleMarginHorizontal = dimensionResource(R.dimen._32sdp)
    val triangleMarginTop = dimensionResource(R.dimen._6sdp)
    // The horizontal margin is turned into pixels so it can be subtracted from the pixel x before
    // converting back. For example, at 2px per dp with a 32dp margin, x 600 gives 268dp, and the
    // Column start becomes 236dp.
    val padding = triangleMarginHorizontal.dpToPx().toInt()
    val triangleStartPadding = pxToDp(startX - padding)
    // The top is the view's bottom edge, y plus height, plus a small gap. Both paddings are
    // clamped at zero in the Column modifier.
    val triangleTopPadding = pxToDp(startY + data.viewHeight) + triangleMarginTop
    // Places the pointer triangle and the details card just below the highlighted view
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(
            start = (triangleStartPadding - triangleMarginHorizontal).coerceAtLeast(0.dp),
            top = triangleTopPadding.coerceAtLeast(0.dp))
    ) {
        // The triangle is aligned to the Column's end and inset by the same horizontal margin. The
        // image is turned by 180 degrees.
        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    setImageResource( R.drawable.onboarding_banner_triangle)
                    rotation = 180f
                }
            },
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = triangleMarginHorizontal)
                .size(width = triangleSizeWidth, height = triangleSizeHeight)
        )
        // The card's width is capped at 205sdp, so long text wraps instead of widening the
        // overlay.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.widthIn(max = dimensionResource(R.dimen._205sdp))
        ) {
            // The skip button is wired to onPrev, so the "later" action runs the previous-step
            // callback.
            OnboardingScreenDetails(
                title = data.title,
                description = data.text,
                skipTextRes = data.laterTextRes,
                nextTextRes = data.acceptTextRes,
                stepText = data.step,
                showClose = data.showClose,
                closeClick = onClose,
                skipClick = onPrev,
                nextClick = onNext
            )
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun Preview() {
    // Sample position and size let the preview show the spotlight, triangle and card without a
    // real target view.
    val data = OnboardingData(
        viewWidth = 500,
        viewHeight = 300,
        viewCoordinates = intArrayOf(600, 100),
        title = stringResource(R.string.ws_onboarding_title_2),
        text = stringResource(R.string.ws_onboarding_description_2),
        laterTextRes = R.string.wallet_onboarding_skip_btn,
        acceptTextRes = R.string.wallet_onboarding_next_btn
    )
    Onboarding(
        data = data,
        onClose = { },
        onNext = { },
        onPrev = { }
    )
}

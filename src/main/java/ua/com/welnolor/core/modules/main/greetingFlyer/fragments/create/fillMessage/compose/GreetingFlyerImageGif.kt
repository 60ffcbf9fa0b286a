/*
 * Shows a tappable card with a dashed rounded border that plays a looping Lottie animation, and
 * opens a picker sheet when tapped. The caller owns the chosen animation through
 * GreetingFlyerImageState. The card only reads gifRaw, and a pick in the sheet is passed to
 * gifSelected, so the shown animation changes only after the caller updates that State. Whether
 * the sheet is visible is kept locally and remembered.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose

import android.animation.ValueAnimator
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.example.domain.base.AnimationType
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.extensions.dashedBorder
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

/**
 * Sample state for the preview; its callback ignores picks, so the preview always shows the same
 * animation.
 */
internal val mockGreetingFlyerImageState = GreetingFlyerImageState(
    gifRaw = mutableStateOf(AnimationType.APPLE_OKAY.animID),
    gifSelected = {}
)

@Composable
internal fun GreetingFlyerImageGif(state: GreetingFlyerImageState) {
    // Kept with remember, so the sheet's visibility resets if this composable leaves composition.
    var showSheet by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp))
            )
            .dashedBorder(
                1.dp,
                Color(0x99969FB2),
                dimensionResource(id = R.dimen._12sdp)
            )
            .clickable(
                remember { MutableInteractionSource() }, ripple(
                    color = ColorTokens.Background.Fixed.master()
                ),
                onClick = { showSheet = true }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Passes the State object itself, so its value is read only inside the AndroidView update
        // block below.
        GreetingFlyerImage(gifRaw = state.gifRaw)
        ChangeText(modifier = Modifier.align(Alignment.TopEnd))
    }
    // Both dismissing and picking set the flag to false, which removes the sheet from composition.
    if (showSheet) {
        GreetingFlyerGifsBottomSheet(
            state.gifRaw.value,
            { showSheet = false },
            {
                // The sheet is hidden first, then the picked id is handed to the caller.
                showSheet = false
                state.gifSelected(it)
            },
        )
    }
}

@Composable
internal fun GreetingFlyerImage(gifRaw: State<Int>) {
    Box(
        modifier = Modifier
            .fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // The view is created once with endless repeats. The update block runs on first
        // composition and again whenever gifRaw.value changes, loading that raw resource and
        // restarting playback.
        AndroidView(factory = {
            LottieAnimationView(it).apply {
                repeatCount = ValueAnimator.INFINITE
            }
        }, modifier = Modifier
            .align(Alignment.Center)
            .padding(vertical = dimensionResource(id = R.dimen._4sdp))
            .size(
                width = dimensionResource(id = R.dimen._150sdp),
                height = dimensionResource(id = R.dimen._130sdp)
            ),
            update = {
                it.setAnimation(gifRaw.value)
                it.playAnimation()
            })
    }
}

@Preview
@Composable
private fun GreetingFlyerImagePreview() {
    // MdcTheme lets Material theme attributes resolve inside the preview.
    MdcTheme { GreetingFlyerImageGif(state = mockGreetingFlyerImageState) }
}

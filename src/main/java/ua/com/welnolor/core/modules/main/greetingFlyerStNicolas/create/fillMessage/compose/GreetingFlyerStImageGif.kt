/*
 * Shows the chosen Lottie animation in a dashed, rounded, clickable card and lets the user pick
 * another. Tapping the card sets a local dialog flag, which composes
 * GreetingFlyerGifsStBottomSheet with the current raw resource id. Both of the sheet's callbacks
 * clear the flag, and the selection one also forwards the chosen gif to state.gifSelected.
 * GreetingFlyerImage reads gifRaw inside AndroidView's update block, so a new id reloads and
 * restarts the animation. A preview renders the card with a mock state.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.extensions.dashedBorder
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Fixed sample state for the preview, with a constant resource id and a selection callback that
 * does nothing.
 */
val mockGreetingFlyerImageStState = GreetingFlyerImageState(
    gifRaw = mutableStateOf(R.raw.gf_st_nicholas_1),
    gifSelected = { }
)

@Composable
fun GreetingFlyerStImageGif(state: GreetingFlyerImageState) {
    // Kept with remember, so the open or closed flag survives recomposition but is lost when the
    // composable leaves the composition; false keeps the sheet hidden.
    val dialogState = remember { mutableStateOf(false) }
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            getColorAttribute(R.attr.color_bg_general_based),
            shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp))
        )
        .dashedBorder(1.dp, Color(0x99969FB2), dimensionResource(R.dimen._12sdp))
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = ColorTokens.Background.Fixed.master()),
            onClick = { dialogState.value = true }
        ),
        contentAlignment = Alignment.TopStart
    ) {
        GreetingFlyerImage(state.gifRaw)
        // Aligned to the top-end corner, overriding the box's top-start default for this child
        // only.
        ChangeText(modifier = Modifier.align(Alignment.TopEnd))
    }
    if (dialogState.value) {
        GreetingFlyerGifsStBottomSheet(
            state.gifRaw.value,
            { dialogState.value = false },
            { gif ->
                dialogState.value = false
                state.gifSelected.invoke(gif)
            }
        )
    }
}

@Composable
fun GreetingFlyerImage(gifRaw: State<Int>) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The view is built once by factory. Because gifRaw.value is read inside update, that
        // block runs again whenever the value changes, calling setAnimation and playAnimation each
        // time.
        AndroidView(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = dimensionResource(R.dimen._4sdp))
                .size(
                    width = dimensionResource(R.dimen._150sdp),
                    height = dimensionResource(R.dimen._130sdp)
                ),
            factory = { context ->
                LottieAnimationView(context).apply {
                    // Set only in factory, so looping is configured once when the view is created
                    // rather than on each update.
                    repeatCount = LottieDrawable.INFINITE
                }
            },
            update = {
                it.setAnimation(gifRaw.value)
                it.playAnimation()
            })
    }
}

@Composable
@Preview(showBackground = true)
private fun GreetingFlyerImagePreview() {
    MdcTheme { GreetingFlyerStImageGif(mockGreetingFlyerImageStState) }
}

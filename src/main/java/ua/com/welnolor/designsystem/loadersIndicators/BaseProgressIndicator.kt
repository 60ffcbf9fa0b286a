/*
 * Shows a looping Lottie loader from a raw resource. ScreenProgressIndicator sizes it from theme
 * dimension attributes, scales it by 1.6, then delegates to BaseProgressIndicator, which loads and
 * plays the composition.
 */
package ua.com.welnolor.designsystem.loadersIndicators

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute

/**
 * Size and scale are appended after the caller's modifiers; scale enlarges the drawing without
 * changing the laid-out size.
 */
@Composable
fun ScreenProgressIndicator(modifier: Modifier = Modifier) {
    BaseProgressIndicator(
        modifier = modifier
            .size(
                width = getDimenAttribute(R.attr.small_loader_width),
                height = getDimenAttribute(R.attr.small_loader_height)
            )
            .scale(1.6f),
    )
}

@Composable
fun BaseProgressIndicator(modifier: Modifier = Modifier) {
    // The composition loads asynchronously and its value stays null until ready, so nothing is
    // drawn at first.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loader)
    )
    Box {
        // The modifier goes on the animation, not the Box, so the Box wraps the sized animation.
        LottieAnimation(
            composition = composition.value,
            modifier = modifier,
            iterations = LottieConstants.IterateForever
        )
    }
}

/**
 * Mirrors ScreenProgressIndicator using fixed dimension resources instead of theme attributes.
 */
@Composable
@Preview
private fun Preview() {
    Row(modifier = Modifier, verticalAlignment = Alignment.Top) {
        BaseProgressIndicator(
            modifier = Modifier
                .size(
                    width = dimensionResource(id = R.dimen._68sdp),
                    height = dimensionResource(id = R.dimen._27sdp)
                )
                .scale(1.6f),
        )
    }
}

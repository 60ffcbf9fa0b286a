/*
 * Shows a dismissible toast card with a progress bar that drains over timeout seconds and then
 * calls click, which also serves as the dismiss callback. NeoToast keeps three remembered values:
 * an Animatable that runs from 1 to 0, the press state of the card's interaction source, and a
 * one-shot flag. A LaunchedEffect keyed on the press state pauses the drain while the card is held
 * and resumes it with the remaining time. click also fires from the close icon, and at most once
 * from a main-looper Handler. The first time the effect ends with the bar above zero, or with
 * system animations off, it posts that Handler for timeout seconds later. DrawProgress paints the
 * bar from the toast's colour attributes, and the previews show the three configurations in light
 * and dark themes.
 */
package ua.com.welnolor.designsystem.toast

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.designsystem.toast.utils.NeoToastConfigurator
import ua.com.welnolor.designsystem.toast.utils.NeoToastObject
import ua.com.welnolor.utils.extensions.ImageIconModel
import kotlin.jvm.internal.Ref

/**
 * timeout is in whole seconds and scales both the animation length and the Handler delay. click
 * can run on natural expiry, from the close icon and from the delayed Handler, so it may be called
 * more than once.
 */
@Composable
internal fun NeoToast(
    toast: NeoToastObject = NeoToastConfigurator.success,
    timeout: Int,
    areSystemAnimationsEnabled: Boolean,
    click: ()->Unit = {},
) {
    // Shared with the card Column's clickable, so holding a finger on the card sets isPressed.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()
    // Remaining fraction of the timeout. It starts full at 1, is driven to 0 and also feeds the
    // progress bar.
    val animatedProgress = remember { Animatable(1f) }
    // A plain mutable holder rather than Compose state, so flipping it never causes recomposition.
    // remember keeps it across recompositions, so the Handler below is posted at most once.
    val isHandlerSetup = remember { Ref.BooleanRef() }

    // Restarts on every press change. A restart cancels a running animateTo, so the checks below
    // run only after an animation completes, or right after stop when a press begins.
    LaunchedEffect(key1 = isPressed, block = {
        when (isPressed) {
            true -> animatedProgress.stop()
            // The duration is scaled by what is left, so the drain keeps one speed. At 0.4
            // remaining with timeout 5: 0.4*1000 = 400, then 400*5 = 2000 ms. The Int conversion
            // happens before the multiply by timeout.
            false -> animatedProgress.animateTo(
                targetValue = 0f, animationSpec = tween(
                    durationMillis = animatedProgress.value.times(1000).toInt().times(timeout),
                    easing = LinearEasing
                )
            )
        }
        when {
            // Natural expiry: the bar reached 0 while animations are on, so the toast dismisses at
            // once.
            animatedProgress.value == 0f && areSystemAnimationsEnabled -> click()
            // Otherwise dismiss once after the timeout via the main looper
            !isHandlerSetup.element -> {
                // Set before posting so later runs of this effect skip the branch.
                isHandlerSetup.element = true
                Looper.getMainLooper()?.let {
                    // Fires timeout seconds later (5 gives 5000 ms) whatever the bar shows at that
                    // point.
                    Handler(it).postDelayed({ click() }, timeout * 1000L)
                }
            }
        }
    })

    // This clip rounds every corner of the stacked background layers and of the bottom progress
    // strip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(
                dimensionResource(id = R.dimen._14sdp),
            ))
    ) {
        // First background layer. It fills the card through matchParentSize without changing the
        // card's measured size.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(getColorAttribute(toast.backgroundFirstLayColor))
        )
        // Drawn over the first layer, so the first shows through only where this colour is
        // transparent.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(getColorAttribute(toast.backgroundSecondLayColor))
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(interactionSource = source, indication = null) { }
        ) {
            Row(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen._12sdp),
                    top = dimensionResource(id = R.dimen._12sdp),
                    end = dimensionResource(id = R.dimen._12sdp),
                    bottom = dimensionResource(id = R.dimen._8sdp),
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is optional. Without it, the weighted text column takes the freed
                // width.
                toast.iconModel?.let {
                    ImageIconModel(
                        it, modifier = Modifier.size(
                            dimensionResource(id = R.dimen._24sdp),
                            dimensionResource(id = R.dimen._24sdp)
                        )
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimensionResource(id = R.dimen._8sdp))
                ) {
                    // The bold header and regular body are appended back to back with no
                    // separator, so any spacing must come from the strings themselves.
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = TextBody.bold().color,
                                fontSize = TextBody.bold().fontSize,
                                fontWeight = TextBody.bold().fontWeight,
                                fontStyle = TextBody.bold().fontStyle,
                                fontFamily = TextBody.bold().fontFamily,
                                letterSpacing = TextBody.bold().letterSpacing
                            )
                        ) { append(toast.header) }
                        withStyle(
                            style = SpanStyle(
                                color = TextBody.regular().color,
                                fontSize = TextBody.regular().fontSize,
                                fontWeight = TextBody.regular().fontWeight,
                                fontStyle = TextBody.regular().fontStyle,
                                fontFamily = TextBody.regular().fontFamily,
                                letterSpacing = TextBody.regular().letterSpacing
                            )
                        ) { append(toast.text) }
                    }
                    Text(
                        text = annotatedString,
                        textAlign = TextAlign.Left,
                    )
                }
                // The close button dismisses at once through the same click callback as the
                // timeout.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_neotoast),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen._21sdp))
                        .clickable {
                            click()
                        },
                    tint = colorResource(id = R.color.color_base_variant30)
                )
            }
            // The rounded bottom corners match the card's clip. rotate(180f) mirrors the bar so
            // its filled part sits at the opposite edge and shrinks toward it as progress falls.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        getColorAttribute(toast.backgroundSecondLayColor),
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = dimensionResource(id = R.dimen._14sdp),
                            bottomStart = dimensionResource(id = R.dimen._14sdp)
                        )
                    )
                    .rotate(180f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Reading animatedProgress.value here recomposes this part on every animation
                // frame.
                DrawProgress(
                    progress = animatedProgress.value,
                    backgroundColor = toast.backgroundSecondLayColor,
                    color = toast.backgroundColorProgress
                )
            }
        }
    }
}

/**
 * backgroundColor and color are attribute ids resolved through getColorAttribute, as
 * R.attr.color_bg_general_based is below. The track takes backgroundColor and the filled part
 * takes color.
 */
@Composable
private fun DrawProgress(
    progress: Float,
    backgroundColor: Int,
    color: Int
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Base layer painted under the whole strip, behind the indicator's track and rounded caps.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(getColorAttribute(R.attr.color_bg_general_based))
        )
        // Full at 1 and empty at 0, the same range as animatedProgress.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen._6sdp)),
            color = getColorAttribute(color),
            backgroundColor = getColorAttribute(backgroundColor),
            strokeCap = StrokeCap.Round
        )
    }
}

/**
 * Every preview passes a 5-second timeout with animations on. Here the toast argument falls back
 * to its default, the success configuration.
 */
@DevicePreviewPixelWithUi
@Composable
private fun PreviewToastSuccess() {
    Column(modifier = Modifier.padding(
        start = dimensionResource(id = R.dimen._16sdp),
        top = dimensionResource(id = R.dimen._16sdp),
        end = dimensionResource(id = R.dimen._16sdp),
    )) {
        // With areSystemAnimationsEnabled true, click is reached through the natural-expiry branch
        // once the bar drains.
        NeoToast(timeout = 5, areSystemAnimationsEnabled = true)
    }
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewToastSuccessDark() {
    Column(modifier = Modifier.padding(
        start = dimensionResource(id = R.dimen._16sdp),
        top = dimensionResource(id = R.dimen._16sdp),
        end = dimensionResource(id = R.dimen._16sdp),
    )) {
        NeoToast(timeout = 5, areSystemAnimationsEnabled = true)
    }
}

@DevicePreviewPixelWithUi
@Composable
private fun PreviewToastError() {
    Column(modifier = Modifier.padding(
        start = dimensionResource(id = R.dimen._16sdp),
        top = dimensionResource(id = R.dimen._16sdp),
        end = dimensionResource(id = R.dimen._16sdp),
    )) {
        // The error configuration is passed positionally as the toast argument.
        NeoToast(NeoToastConfigurator.error, timeout = 5, areSystemAnimationsEnabled = true)
    }
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewToastErrorDark() {
    Column(modifier = Modifier.padding(
        start = dimensionResource(id = R.dimen._16sdp),
        top = dimensionResource(id = R.dimen._16sdp),
        end = dimensionResource(id = R.dimen._16sdp),
    )) {
        // Same error configuration, rendered under the dark-mode preview annotation.
        NeoToast(NeoToastConfigurator.error, timeout = 5, areSystemAnimationsEnabled = true)
    }
}

@DevicePreviewPixelWithUi
@Composable
private fun PreviewToastInfo() {
    Column(modifier = Modifier.padding(
        start = dimensionResource(id = R.dimen._16sdp),
        top = dimensionResource(id = R.dimen._16sdp),
        end = dimensionResource(id = R.dimen._16sdp),
    )) {
        // The info configuration, passed positionally like the error one.
        NeoToast(NeoToastConfigurator.info, timeout = 5, areSystemAnimationsEnabled = true)
    }
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewToastInfoDark() {
    Column(modifier = Modifier.padding(
        start = dimensionResource(id = R.dimen._16sdp),
        top = dimensionResource(id = R.dimen._16sdp),
        end = dimensionResource(id = R.dimen._16sdp),
    )) {
        // Same info configuration, rendered under the dark-mode preview annotation.
        NeoToast(NeoToastConfigurator.info, timeout = 5, areSystemAnimationsEnabled = true)
    }
}

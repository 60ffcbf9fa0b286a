/*
 * Provides composables for a single-line email text field whose trailing slot switches between a
 * Lottie animation and a clear icon. The caller owns all state: the text value, the focus and
 * border flags, and the `State<Boolean>` that picks the trailing content. Edits go back out
 * through `validateText`, so the field shows only what the caller passes back in.
 * `LoadEndRunAnimation` loads a raw-resource composition, plays it and reports completion. A
 * preview renders the field with fixed values.
 */
package ua.com.welnolor.designsystem.fields

import androidx.annotation.RawRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Composable
fun TextFieldWithEndAnimIcon(
    @RawRes animRes: Int,
    isRunAmin: State<Boolean>,
    showBorder: Boolean,
    textFieldValueState: TextFieldValue,
    isFocused: Boolean,
    validateText: (TextFieldValue) -> Unit,
    onClickEndIcon: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // `onValueChange` only forwards to `validateText`, and `value` is the caller's
        // `textFieldValueState`, so typed text appears only if the caller stores the new value and
        // recomposes.
        TextField(
            value = textFieldValueState,
            onValueChange = { validateText(it) },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = if (!isFocused) dimensionResource(R.dimen._1sdp) else 0.dp,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
                    color = when {
                        // The border is 1sdp wide only while unfocused. When `showBorder` is
                        // false, the border is transparent whatever the focus.
                        !isFocused && showBorder -> getColorAttribute(ua.com.welnolor.R.attr.colorOnBackgroundVariant9)
                        isFocused && showBorder -> ColorTokens.Border.focus()
                        else -> Color.Transparent

                    }
                ),
            textStyle = TextBody.regular(),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(ua.com.welnolor.R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent

            ),
            trailingIcon = {
                if (isRunAmin.value) {
                    // Reading `isRunAmin.value` here makes the trailing slot follow the caller's
                    // state. The completion callback does nothing, so the animation stays until
                    // the caller sets the state to false.
                    LoadEndRunAnimation(animRes = animRes, onAnimationFinished = {})
                } else {
                    // The clear icon only reports the tap through `onClickEndIcon`; it does not
                    // clear the text itself, and it has no content description.
                    Icon(
                        imageVector = Icons.Rounded.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { onClickEndIcon() }
                    )
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
        )
    }
}

@Composable
fun LoadEndRunAnimation(
    modifier: Modifier = Modifier,
    @RawRes animRes: Int,
    onAnimationFinished: () -> Unit
) {
    // `composition` is null until the raw resource has loaded, and
    // `animateLottieCompositionAsState` starts playing once it is available.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animRes))
    val progress = animateLottieCompositionAsState(composition, isPlaying = true)
    LottieAnimation(composition = composition, progress = progress.progress, modifier = modifier)
    // `isAtEnd` turns true when playback finishes. Keying `LaunchedEffect` on `Unit` runs
    // `onAnimationFinished` once while this branch stays composed, not on every recomposition.
    if (progress.isAtEnd) {
        LaunchedEffect(Unit) {
            onAnimationFinished()
        }
    }
}

@Preview
@Composable
private fun TextFieldWithEndAnimIconPreview() {
    val value = TextFieldValue("")
    MdcTheme {
        // The state is true, so the preview shows the animation branch rather than the clear icon.
        val state = mutableStateOf(true)
        // The arguments are, in order: border shown, empty text, focused, and no-op callbacks for
        // validation and icon taps.
        TextFieldWithEndAnimIcon(R.raw.apple_cash, state, true, value, true, {}, {})
    }
}

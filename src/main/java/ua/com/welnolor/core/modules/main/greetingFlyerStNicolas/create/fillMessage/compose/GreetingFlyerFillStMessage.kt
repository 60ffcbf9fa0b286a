/*
 * Shows an editable message field centered inside a rounded, dashed-bordered box, with a character
 * counter visible only while focused and an animated error block underneath. The caller owns the
 * data: text is read from state.valueState, edits go back through state.onValueChange, and
 * state.showErrorState drives both the border color and the error block. Focus is tied to the
 * keyboard and to the shared scrollState: a closed keyboard clears focus, and gaining focus
 * scrolls the page and calls state.isFocused. A standalone label composable and a preview built on
 * mock state complete the file.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose

import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose.FillMessageError
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.themeadapter.material.MdcTheme

import kotlinx.coroutines.launch

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.core.modules.compose.extensions.dashedBorder
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Composable
fun GreetingFlyerFillMessageSt(
    state: GreetingFlyerFillMessageState,
    keyboardState: State<Keyboard>,
    scrollState: ScrollState
) {
    val focusManager = LocalFocusManager.current
    // Local focus flag shared with TextSizeOnFocus, so the counter row appears only while the
    // field or one of its children holds focus.
    val hasFocus = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    // Keyed on the keyboard value, so this reruns only when that value changes; clearing focus on
    // Closed makes hasFocus false, which hides the counter after the keyboard is dismissed.
    LaunchedEffect(keyboardState.value) {
        if (keyboardState.value == Keyboard.Closed) focusManager.clearFocus()
    }
    // Reruns on every change of hasFocus but calls isFocused only on the change to true; losing
    // focus triggers nothing.
    LaunchedEffect(hasFocus.value) {
        if (hasFocus.value) {
            state.isFocused()
        }
    }

    BasicTextField(
        value = state.valueState.value,
        onValueChange = state.onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusEvent {
                // Scroll two thirds of the way down when the field gains focus
                if (it.isFocused) coroutineScope.launch {
                    // Integer arithmetic: a maxValue of 900 scrolls to 900 - 300 = 600, a maxValue
                    // of 10 scrolls to 10 - 3 = 7, and a maxValue of 0 scrolls to 0.
                    scrollState.scrollTo(scrollState.maxValue - scrollState.maxValue / 3)
                }
            }
            .onFocusChanged { hasFocus.value = it.hasFocus },
        textStyle = TextBody.regular().copy(textAlign = TextAlign.Center),
        cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Background and dashed border use the same corner radius so the dashes follow the
                // rounded shape; the border takes the error tone whenever showErrorState is true.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            getColorAttribute(R.attr.color_bg_general_based),
                            RoundedCornerShape(dimensionResource(R.dimen._12sdp))
                        )
                        .dashedBorder(
                            1.dp,
                            if (state.showErrorState.value) getColorAttribute(R.attr.colorOnSurfaceVariant4)
                            else getColorAttribute(R.attr.color_border_default),
                            dimensionResource(R.dimen._12sdp)
                        )
                ) {
                    // 210 is only shown as the limit here; nothing in this file cuts the text to
                    // that length.
                    TextSizeOnFocus(
                        hasFocus,
                        210,
                        state.valueState.value.text.length,
                        Modifier.fillMaxWidth()
                    )
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = dimensionResource(R.dimen._14sdp))
                            .padding(bottom = dimensionResource(R.dimen._14sdp))
                    ) {
                        // BasicTextField expects innerTextField to be placed once inside
                        // decorationBox; placing it after the counter puts the editable text and
                        // cursor below the counter row.
                        innerTextField()
                    }
                }
                val density = LocalDensity.current
                AnimatedVisibility(
                    visible = state.showErrorState.value,
                    enter = slideInVertically {
                        // The error block enters from 40dp above its final position, converted to
                        // pixels with the current density, while expanding from the top edge,
                        // which pushes the spacer below it downward.
                        with(density) { -40.dp.roundToPx() }
                    } + expandVertically(expandFrom = Alignment.Top),
                    exit = slideOutVertically() + shrinkVertically(),
                ) {
                    FillMessageError()
                }

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
            }
        }
    )
}

@Composable
fun TextSizeOnFocus(
    hasFocus: State<Boolean>,
    maxLength: Int,
    length: Int,
    modifier: Modifier = Modifier
) {
    // The fixed height keeps the counter row's space reserved while the counter is hidden, so the
    // text does not shift when focus changes.
    Column(modifier = modifier.height(dimensionResource(R.dimen._27sdp))) {
        if (hasFocus.value) {
            // The error tone applies only on an exact match: 209/210 uses the normal tone, 210/210
            // uses the error tone, and a length above 210 falls back to the normal tone because
            // the comparison is equality.
            Text(
                text = "$length/$maxLength",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(dimensionResource(R.dimen._6sdp)),
                color = if (length == maxLength) getColorAttribute(R.attr.colorOnSurfaceVariant4)
                else getColorAttribute(R.attr.colorOnSurfaceVariant2),
                style = TextSubBody.regular()
            )
        }
    }
}

@Composable
fun ChangeText(
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the first padding sits outside the background as a margin, and the
    // second pads the text inside the rounded background.
    Text(
        text = stringResource(R.string.greeting_flyer_fill_message_change),
        modifier = modifier
            .padding(dimensionResource(R.dimen._6sdp))
            .background(
                getColorAttribute(R.attr.color_bg_fixed_master0),
                RoundedCornerShape(dimensionResource(R.dimen._5sdp))
            )
            .padding(
                horizontal = dimensionResource(R.dimen._5sdp),
                vertical = dimensionResource(R.dimen._2sdp)
            ),
        color = getColorAttribute(R.attr.colorOnSurfaceVariant13),
        style = TextDescription.medium()
    )
}

@Composable
@Preview
private fun FillMessagePreview() {
    MdcTheme {
        // Starting the keyboard state at Closed makes the first keyboard effect clear focus, so
        // the preview renders without the counter.
        GreetingFlyerFillMessageSt(
            state = mockFillMessageStConfigurator,
            keyboardState = remember { mutableStateOf(Keyboard.Closed) },
            scrollState = rememberScrollState()
        )
    }
}

val mockFillMessageStConfigurator: GreetingFlyerFillMessageState
    /**
     * The getter is composable because stringResource needs composition; each read builds a new
     * state with no-op callbacks, so preview edits are not stored.
     */
    @Composable get() = GreetingFlyerFillMessageState(
        valueState = mutableStateOf(TextFieldValue(stringResource(R.string.greeting_flyer_fill_message_default_text))),
        showErrorState = mutableStateOf(false),
        onValueChange = {},
        isFocused = {}
    )

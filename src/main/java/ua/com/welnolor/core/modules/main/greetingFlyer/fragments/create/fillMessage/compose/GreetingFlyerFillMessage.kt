/*
 * Renders a greeting-message input as a BasicTextField with a dashed border, a focus-dependent
 * header above the text and an animated error line below it. GreetingFlyerFillMessageState
 * supplies the text through valueState and onValueChange, and showErrorState switches the border
 * color and reveals the error text. Focus is tracked in local state: a closing keyboard clears
 * focus, and gaining focus scrolls the shared ScrollState and calls state.isFocused.
 * TextSizeOnFocus shows a length counter while focused and ChangeText otherwise.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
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
fun GreetingFlyerFillMessage(
    state: GreetingFlyerFillMessageState,
    keyboardState: State<Keyboard>,
    scrollState: ScrollState
) {
    val focusManager = LocalFocusManager.current
    // Written only by onFocusChanged and read by the isFocused effect and TextSizeOnFocus, so the
    // counter and label swap follow this single flag.
    val hasFocus = remember {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()

    // The effect restarts on every keyboard value change, including the first composition.
    // Clearing focus on Closed makes onFocusChanged set hasFocus to false, so the label returns
    // when the keyboard is dismissed.
    LaunchedEffect(key1 = keyboardState.value) {
        if (keyboardState.value == Keyboard.Closed) {
            focusManager.clearFocus()
        }
    }

    // Keyed on the flag, so isFocused fires once per change to true rather than on every
    // recomposition; a change to false does nothing.
    LaunchedEffect(key1 = hasFocus.value) {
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
                if (it.isFocused) {
                    // Scroll to two thirds of the scrollable range when the field gets focus
                    scope.launch {
                        // Integer math: with maxValue 900 the target is 900 - 300 = 600, with
                        // maxValue 10 it is 10 - 3 = 7, and with no scrollable range it stays 0.
                        val scrollTarget = scrollState.maxValue - scrollState.maxValue / 3
                        scrollState.scrollTo(scrollTarget)
                    }
                }
            }
            .onFocusChanged {
                // hasFocus is also true when a child holds focus, so the flag covers the whole
                // field, not just its own node.
                hasFocus.value = it.hasFocus
            },
        textStyle = TextBody.regular().copy(textAlign = TextAlign.Center),
        cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
        decorationBox = {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The border takes a theme attribute while the error flag is set and a fixed color
                // literal otherwise, so the frame changes together with the error text below.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .dashedBorder(
                        width = 1.dp,
                        color = if (state.showErrorState.value) getColorAttribute(R.attr.colorOnSurfaceVariant4) else Color(
                            0x99969FB2
                        ),
                        shape = dimensionResource(id = R.dimen._12sdp)
                    )
                ) {
                    // The limit of 210 is used only for the counter text and its color.
                    TextSizeOnFocus(
                        hasFocus = hasFocus,
                        maxLength = 210,
                        length = state.valueState.value.text.length,
                        Modifier
                            .fillMaxWidth()
                    )
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
                            .padding(bottom = dimensionResource(id = R.dimen._14sdp))
                    ) {
                        // This is the inner editable text that BasicTextField passes to the
                        // decoration box. It has to be invoked here for the typed text and cursor
                        // to appear inside the border.
                        it()
                    }
                }
                val density = LocalDensity.current
                AnimatedVisibility(
                    visible = state.showErrorState.value,
                    enter = slideInVertically {
                        // slideInVertically takes a pixel offset, so 40dp is converted with the
                        // current density. The negative value makes the error slide down from
                        // above while it expands from the top.
                        with(density) { -40.dp.roundToPx() }
                    } + expandVertically(
                        expandFrom = Alignment.Top
                    ),
                    exit = slideOutVertically() + shrinkVertically(),
                ) {
                    Text(
                        text = stringResource(id = R.string.greeting_flyer_message_too_long),
                        style = TextDescription.medium(),
                        color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant13)
                    )
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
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
    // A fixed height keeps the field from jumping when the counter and the change label swap.
    Column(
        modifier = modifier.height(dimensionResource(id = R.dimen._27sdp))
    ) {
        if (hasFocus.value) {
            // Example: with length 210 and maxLength 210 the text reads 210/210 in
            // colorOnSurfaceVariant4 because the check is >=. At 209 it uses
            // colorOnSurfaceVariant2.
            val text = "${length}/$maxLength"
            Text(
                text = text,
                style = TextSubBody.regular(),
                color = getColorAttribute(attr = if (length >= maxLength) R.attr.colorOnSurfaceVariant4 else R.attr.colorOnSurfaceVariant2),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(dimensionResource(id = R.dimen._6sdp))
            )
        } else {
            ChangeText(
                modifier = Modifier
                    .align(Alignment.End)
            )
        }
    }
}

@Composable
fun ChangeText(
    modifier: Modifier = Modifier
) {
    // The outer padding insets the rounded background, and the inner padding spaces the text
    // within it, which gives a small badge at the top end.
    Text(
        text = stringResource(id = R.string.greeting_flyer_fill_message_change),
        style = TextDescription.medium(),
        color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant13),
        modifier = modifier
            .padding(dimensionResource(id = R.dimen._6sdp))
            .background(
                color = getColorAttribute(attr = R.attr.color_bg_fixed_master0),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._5sdp))
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen._5sdp),
                vertical = dimensionResource(id = R.dimen._2sdp),
            )
    )
}

@Preview
@Composable
private fun FillMessagePreview() {
    MdcTheme {
        // Starting the preview with Keyboard.Opened keeps the keyboard effect from clearing focus
        // on the first frame.
        GreetingFlyerFillMessage(
            state = mockFillMessageConfigurator,
            rememberSaveable {
                mutableStateOf(Keyboard.Opened)
            },
            rememberScrollState()
        )
    }
}

val mockFillMessageConfigurator: GreetingFlyerFillMessageState
    /**
     * The getter is composable because stringResource needs a composition, and each read builds
     * new state holders. onValueChange and isFocused do nothing, so the preview text cannot be
     * edited.
     */
    @Composable get() = GreetingFlyerFillMessageState(
        valueState = mutableStateOf(
            TextFieldValue(
                text = stringResource(id = R.string.greeting_flyer_fill_message_default_text)
            )
        ),
        showErrorState = mutableStateOf(
            false
        ),
        onValueChange = {},
        isFocused = {}
    )

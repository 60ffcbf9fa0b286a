/*
 * Draws the greeting flyer's comment input: a centred text field inside a dashed box, with a
 * character counter beside it and an animated error line below it. All data flows through
 * GreetingFlyerFillCommentState. valueState supplies the text and the counter length, and
 * onValueChange receives edits. showErrorState picks the border colour and toggles the error line,
 * and isFocused is called when the field gains focus. The caller's keyboard state can drop focus,
 * and gaining focus scrolls the caller's ScrollState.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.material.Text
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
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * The caller owns keyboardState and scrollState; this function only reads the keyboard value and
 * moves the scroll position.
 */
@Composable
fun GreetingFlyerFillComment(
    state: GreetingFlyerFillCommentState,
    keyboardState: State<Keyboard>,
    scrollState: ScrollState,
) {
    val focusManager = LocalFocusManager.current
    // Local mirror of the field's hasFocus, updated by onFocusChanged; it is passed as a State so
    // TextSizeOnFocus can react to focus changes.
    val isFocused = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Keyed on the keyboard value, so it reruns on every change; a Closed keyboard clears focus,
    // which in turn sets isFocused to false through onFocusChanged.
    LaunchedEffect(keyboardState.value) {
        if (keyboardState.value == Keyboard.Closed) {
            focusManager.clearFocus()
        }
    }

    // Runs when isFocused changes and calls state.isFocused only for the true case, so losing
    // focus reports nothing to the state holder.
    LaunchedEffect(isFocused.value) {
        if (isFocused.value) {
            state.isFocused()
        }
    }

    BasicTextField(
        value = state.valueState.value,
        onValueChange = state.onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusEvent {
                // On focus, scroll to two thirds of the scrollable range
                if (it.isFocused) {
                    // scrollTo suspends, so it runs in the remembered coroutine scope, which is
                    // cancelled when this composable leaves composition.
                    scope.launch {
                        // Target is maxValue minus its integer third: maxValue 900 gives 900 - 300
                        // = 600, maxValue 10 gives 10 - 3 = 7, and maxValue 0 leaves the position
                        // at 0.
                        scrollState.scrollTo(
                            (scrollState.maxValue / 3).let {
                                scrollState.maxValue - it
                            }
                        )
                    }
                }
            }
            .onFocusChanged {
                // hasFocus is also true while a child holds focus, unlike isFocused.
                isFocused.value = it.hasFocus
            },
        textStyle = TextBody.medium().copy(textAlign = TextAlign.Center),
        cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
        decorationBox = { innerTextField ->

            Column(Modifier.fillMaxWidth()) {
                // Error state uses a theme attribute colour for the dashed border; otherwise a
                // fixed colour literal is used.
                val border = if (state.showErrorState.value) {
                    getColorAttribute(R.attr.colorOnSurfaceVariant4)
                } else {
                    Color(0x99969FB2)
                }

                Row(
                    Modifier
                        .fillMaxWidth()
                        .dashedBorder(1.dp, border, dimensionResource(R.dimen._12sdp))
                ) {
                    // The weight lets the text area take all width left after the counter, and
                    // heightIn keeps the box at least _32sdp tall even when the text is empty.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .padding(
                                start = dimensionResource(R.dimen._8sdp),
                                end = dimensionResource(R.dimen._2sdp),
                                top = dimensionResource(R.dimen._5sdp),
                                bottom = dimensionResource(R.dimen._5sdp)
                            )
                            .heightIn(min = dimensionResource(R.dimen._32sdp))
                    ) {
                        Column(Modifier.align(Alignment.Center)) {
                            innerTextField()
                        }
                    }
                    // Length is recomputed from valueState on every recomposition, and the 80
                    // limit is a literal passed only to this counter.
                    TextSizeOnFocus(
                        hasFocus = isFocused,
                        maxLength = 80,
                        length = state.valueState.value.text.length,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
                val density = LocalDensity.current
                // On entry the error line starts 40dp above its place and expands from the top, so
                // it seems to drop out from under the box; density converts dp to pixels because
                // initialOffsetY works in pixels.
                AnimatedVisibility(
                    visible = state.showErrorState.value,
                    enter = slideInVertically(
                        initialOffsetY = {
                            -density.run { 40.dp.roundToPx() }
                        }
                    ) + expandVertically(
                        expandFrom = Alignment.Top
                    ),
                    exit = slideOutVertically() + shrinkVertically()
                ) {
                    FillMessageError()
                }
                // Fixed bottom gap inside the decoration box, so it stays part of the field's
                // layout whether or not the error line is shown.
                Spacer(Modifier.height(dimensionResource(R.dimen._16sdp)))
            }
        }
    )
}

/**
 * The "message too long" text shown under the comment field while it holds an error.
 */
@Composable
fun FillMessageError() {
    Text(
        text = stringResource(id = R.string.greeting_flyer_message_too_long),
        style = TextDescription.medium(),
        color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant13)
    )
}

/**
 * Preview with a closed keyboard and a ScrollState created directly at position 0 rather than
 * remembered.
 */
@Composable
@Preview(showBackground = true)
private fun FillMessagePreview() = MdcTheme {
    GreetingFlyerFillComment(
        state = mockFillCommentConfigurator,
        remember { mutableStateOf(Keyboard.Closed) },
        ScrollState(0)
    )
}

/**
 * The getter is composable because stringResource needs composition; each read builds a new state
 * with fresh mutable states, a default comment plus a signature line, and callbacks that do
 * nothing.
 */
val mockFillCommentConfigurator: GreetingFlyerFillCommentState
    @Composable
    get() = GreetingFlyerFillCommentState(
        valueState = mutableStateOf(
            TextFieldValue(
                stringResource(
                    R.string.greeting_flyer_fill_message_default_comment
                ) + "\nTaras Sample"
            )
        ),
        showErrorState = mutableStateOf(false),
        onValueChange = {},
        isFocused = {}
    )

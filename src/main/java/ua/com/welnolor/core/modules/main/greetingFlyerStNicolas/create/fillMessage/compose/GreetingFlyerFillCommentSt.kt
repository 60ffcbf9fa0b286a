/*
 * Renders an editable greeting comment as a centered `BasicTextField` inside a rounded,
 * dash-bordered box, with a length counter that appears only while the field has focus.
 * `GreetingFlyerFillCommentStState` supplies the text in `valueState`, receives edits through
 * `onValueChange` and switches the border color through `showErrorState`; its `isFocused` callback
 * runs when focus is gained. The keyboard state and the parent `ScrollState` link the field to the
 * screen around it. Closing the keyboard clears focus, and gaining focus scrolls the parent down.
 * A preview draws the field from mock state built on a string resource.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.fillMessage.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * The caller owns `keyboardState` and `scrollState`; this composable only reads the keyboard state
 * and scrolls the given scroll state, while the text, error flag and callbacks all come from
 * `state`.
 */
@Composable
fun GreetingFlyerFillCommentSt(
    state: GreetingFlyerFillCommentStState,
    keyboardState: State<Keyboard>,
    scrollState: ScrollState,
) {
    val focusManager = LocalFocusManager.current
    // This local focus flag is written by `onFocusChanged` and read both by the effect below and
    // by the counter, so all three agree on one value.
    val hasFocus = remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()
    // The effect restarts on every keyboard state change and clears focus when the keyboard
    // closes, so the counter also disappears once the keyboard is dismissed.
    LaunchedEffect(keyboardState.value) {
        if (keyboardState.value == Keyboard.Closed) {
            focusManager.clearFocus()
        }
    }
    // Keying on `hasFocus` makes the callback run once per change to focused, not on every
    // recomposition, and it does not run on losing focus.
    LaunchedEffect(hasFocus.value) {
        if (hasFocus.value) {
            state.isFocused.invoke()
        }
    }
    BasicTextField(
        value = state.valueState.value,
        onValueChange = state.onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusEvent {
                if (it.isFocused) {
                    // `scrollTo` suspends, so it runs in the remembered scope. The target is two
                    // thirds of the scrollable range: with `maxValue` 900 it scrolls to 900 - 300
                    // = 600. With 100, integer division gives 100 - 33 = 67.
                    scope.launch {
                        scrollState.scrollTo(scrollState.maxValue - (scrollState.maxValue / 3)) //на 2/3 экрана
                    }

                }
            }
            .onFocusChanged { hasFocus.value = it.hasFocus },
        textStyle = TextBody.medium().copy(textAlign = TextAlign.Center),
        cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
        decorationBox = { innerTextField ->
            Column(modifier = Modifier.fillMaxWidth()) {
                // The error flag picks a themed attribute; otherwise a fixed gray with partial
                // alpha is used.
                val borderColor = if (state.showErrorState.value)
                    getColorAttribute(R.attr.colorOnSurfaceVariant4) //red
                else
                    Color(0x99969FB2) //gray

                // The row paints the background first and then the dashed border, both using the
                // same corner radius, so the border follows the rounded shape.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = getColorAttribute(R.attr.color_bg_general_based),
                            shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp))
                        )
                        .dashedBorder(1.dp, borderColor, dimensionResource(R.dimen._12sdp)),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The weighted box takes all width not used by the counter and keeps the field
                    // at least 32sdp tall even when it is empty.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .padding(
                                start = dimensionResource(R.dimen._8sdp),
                                top = dimensionResource(R.dimen._5sdp),
                                end = dimensionResource(R.dimen._2sdp),
                                bottom = dimensionResource(R.dimen._5sdp)
                            )
                            .heightIn(dimensionResource(R.dimen._32sdp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            innerTextField()
                        }
                    }

                    // The counter gets the live text length and a fixed maximum of 80.
                    TextSizeOnFocusSt(hasFocus, 80, state.valueState.value.text.length,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }

                val density = LocalDensity.current
                // The error area slides in from 40dp above its final position, converted to pixels
                // through the current density, while expanding from the top.
                AnimatedVisibility(
                    visible = state.showErrorState.value,
                    enter = slideInVertically(
                        initialOffsetY = { -density.run { 40.dp.roundToPx() } },
                    ) + expandVertically(expandFrom = Alignment.Top),
                    exit = slideOutVertically() + shrinkVertically(),
                    content = {})


                // This spacer keeps 16sdp below the field whether or not the error area is
                // visible.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
            }
        }
    )
}

/**
 * Shows "current/max" at the end of a column whose height stays fixed, so the row keeps its height
 * when the text is hidden on focus loss.
 */
@Composable
fun TextSizeOnFocusSt(
    hasFocus: State<Boolean>,
    maxLength: Int,
    currentLength: Int,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.height(dimensionResource(R.dimen._27sdp))) {
        if (hasFocus.value) {
            // Only an exact match switches color: 80/80 uses variant 4, while 79/80, and any
            // length above 80, uses variant 2.
            val colorAttr = if (currentLength == maxLength)
                R.attr.colorOnSurfaceVariant4
            else
                R.attr.colorOnSurfaceVariant2
            Text(
                text = "$currentLength/$maxLength",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(dimensionResource(R.dimen._6sdp)),
                style = TextSubBody.regular(),
                color = getColorAttribute(colorAttr)
            )
        }
    }
}

/**
 * This preview supplies a closed keyboard, so the field starts without focus and without a
 * counter.
 */
@Preview(showBackground = true)
@Composable
private fun FillMessagePreview() {
    MdcTheme {
        val scrollState = rememberScrollState()
        GreetingFlyerFillCommentSt(
            state = mockFillCommentStConfigurator,
            keyboardState = remember { mutableStateOf(Keyboard.Closed) },
            scrollState = scrollState
        )
    }
}

/**
 * The getter is composable because `stringResource` needs a composition, and every read builds a
 * new state object with callbacks that do nothing.
 */
val mockFillCommentStConfigurator: GreetingFlyerFillCommentStState
    @Composable
    get() = GreetingFlyerFillCommentStState(
        valueState = mutableStateOf(
            TextFieldValue(
                stringResource(R.string.greeting_flyer_fill_message_default_comment) +
                        "\nJohn Sample"
            )
        ),
        showErrorState = mutableStateOf(false), onValueChange = {}, isFocused = {}
    )

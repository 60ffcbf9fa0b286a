/*
 * Shows a modal bottom sheet where the user types an email address and confirms sending to it.
 * SendToEmailBottomSheet reads the show flag, text, flags and callbacks from a
 * SendToEmailBottomSheetState and passes them to SendToEmailBottomSheetContent. It wraps cancel
 * and send so the sheet animates closed before the state's callbacks run. In the content, each
 * edit goes to validate, and tapping an enabled Send only sets a local flag. That flag locks the
 * field and plays a processing animation, and send fires only when that animation finishes.
 */
package ua.com.welnolor.core.modules.compose.common.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme

@Composable
fun SendToEmailBottomSheet(state: SendToEmailBottomSheetState) {
    // skipPartiallyExpanded = true leaves the sheet only two states, fully expanded or hidden, so
    // hide() goes straight from open to gone.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val bottomSheetRadius = dimensionResource(id = R.dimen._25sdp)
    // This scope is tied to the composition and runs the suspending hide() calls from the plain
    // click lambdas below.
    val scope = rememberCoroutineScope()

    // While show is false nothing is composed. Everything remembered inside the sheet, such as
    // sendClicked and the focus flag, is dropped, so each new showing starts unlocked.
    if (state.show)
        // onDismissRequest (swipe down, scrim tap, back) calls state.cancel directly, without the
        // hide-then-callback wrapper used for the Cancel button.
        ModalBottomSheet(
            onDismissRequest = state.cancel,
            sheetState = modalBottomSheetState,
            shape = RoundedCornerShape(
                topStart = bottomSheetRadius,
                topEnd = bottomSheetRadius
            ),
            containerColor = getColorAttribute(R.attr.colorOnBackground),
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            // Supplies the default ripple for clickable children, such as the Cancel and Send
            // texts.
            CompositionLocalProvider(
                LocalRippleConfiguration provides greenRippleTheme()
            ) {
                SendToEmailBottomSheetContent(
                    email = state.email,
                    showError = state.showError,
                    btnEnable = state.btnEnable,
                    texts = state.texts,
                    validate = state.validate,
                    cancel = {
                        scope.launch { modalBottomSheetState.hide() }
                            .invokeOnCompletion {
                                // invokeOnCompletion also runs when the hide coroutine is
                                // cancelled. The isVisible check skips the callback if the sheet
                                // did not actually end up hidden.
                                if (!modalBottomSheetState.isVisible) {
                                    state.cancel.invoke()
                                }
                            }
                    },
                    send = {
                        scope.launch { modalBottomSheetState.hide() }
                            .invokeOnCompletion {
                                // Reached only after the processing animation ends. The sheet then
                                // hides, and state.send runs only if hiding completed.
                                if (!modalBottomSheetState.isVisible) {
                                    state.send.invoke()
                                }
                            }
                    },
                    clearClick = state.clearClick
                )
            }
        }
}

/**
 * Holds no input state of its own apart from the send lock and focus flag, so it can be driven
 * from a preview with plain lambdas.
 */
@Composable
fun SendToEmailBottomSheetContent(
    email: String,
    showError: Boolean,
    btnEnable: Boolean,
    texts: SendToEmailBottomSheetTexts,
    validate: (String) -> Unit,
    cancel: () -> Unit,
    send: () -> Unit,
    clearClick: () -> Unit,
) {
    // Set to true by the Send text and never reset here. It stays true until this content leaves
    // composition, making the field read-only, hiding the clear icon and showing the animation.
    val sendClicked = remember { mutableStateOf(false) }

    Column(
        Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .background(getColorAttribute(R.attr.colorOnBackground))
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
        ) {
            Text(
                text = texts.title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextSubtitle.medium()
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))

            val inputFocused = remember { mutableStateOf(false) }
            Box(modifier = Modifier.fillMaxWidth()) {
                val radius = dimensionResource(id = R.dimen._10sdp)
                // The error border outranks focus: with showError true while the field is focused,
                // colorOnSurfaceVariant4 is used. Without an error or focus, the border is
                // transparent.
                val strokeAttr = when {
                    showError -> R.attr.colorOnSurfaceVariant4
                    inputFocused.value -> R.attr.color_border_focus
                    else -> R.attr.colorTransparent
                }
                val shape = RoundedCornerShape(radius)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                            shape = shape,
                        )
                        .onFocusChanged {
                            // hasFocus is true when any child holds focus, so this Row-level
                            // observer picks up focus of the inner text field.
                            inputFocused.value = it.hasFocus
                        }
                        .border(
                            width = 1.dp,
                            color = getColorAttribute(strokeAttr),
                            shape = shape
                        ),
                ) {
                    // The field shows only the email passed in. onValueChange goes to validate, so
                    // typing appears only if the caller updates email in response.
                    BasicTextField(
                        value = email,
                        onValueChange = validate,
                        readOnly = sendClicked.value,
                        modifier = Modifier.weight(1f),
                        textStyle = TextBody.medium(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                        ),
                        maxLines = 1,
                        singleLine = true,
                        cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
                        decorationBox = { innerTextField ->
                            Box(modifier = Modifier.padding(dimensionResource(id = R.dimen._10sdp))) {
                                innerTextField()
                            }
                        },
                    )
                    // The clear icon shows only while there is text and Send has not been tapped.
                    // The weighted field takes whatever width the icon leaves.
                    AnimatedVisibility(
                        visible = email.isNotEmpty() && !sendClicked.value,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    ) {
                        val iconSize = dimensionResource(id = R.dimen._22sdp)
                        Image(
                            painter = painterResource(id = R.drawable.ic_buttons_close_gray),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = dimensionResource(id = R.dimen._6sdp))
                                .size(iconSize)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(
                                        bounded = false,
                                        color = ColorTokens.Background.Fixed.master()
                                    ),
                                    onClick = clearClick
                                )
                        )
                    }
                }

                // Drawn over the Row inside the same Box, so the animation sits at the right end
                // of the field, where the clear icon was before it hid.
                Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                    AnimatedVisibility(
                        visible = sendClicked.value,
                    ) {
                        val animation =
                            LottieCompositionSpec.RawRes(R.raw.send_to_mail_processing).let {
                                rememberLottieComposition(it)
                            }
                        // With default iterations the composition plays once and progress climbs
                        // from 0 to 1. While the composition is still loading, progress stays at
                        // 0.
                        val progress = animateLottieCompositionAsState(
                            composition = animation.value,
                            isPlaying = true
                        )
                        LottieAnimation(
                            composition = animation.value,
                            progress = { progress.progress },
                            modifier = Modifier
                                .padding(end = dimensionResource(id = R.dimen._6sdp))
                                .size(dimensionResource(id = R.dimen._35sdp))
                        )
                        // Sending starts once the processing animation has played through
                        LaunchedEffect(progress.progress) {
                            // The effect restarts on every progress change, but only the final
                            // value 1f triggers send. Progress then stays at 1, the key stops
                            // changing, and send is called once per play.
                            if (progress.progress == 1f)
                                send.invoke()
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))
            // An empty string instead of removing the Text keeps a line reserved, so the layout
            // does not jump when the error appears.
            Text(
                text = if (showError) texts.error else "",
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
                style = TextSubBody.regular()
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._9sdp)))
        }

        HorizontalDivider(Modifier.fillMaxWidth())
        // Starts at 0.dp, so on the first frame the divider has no height. The measured value
        // arrives after layout and triggers a recomposition.
        val buttonSize = remember { mutableStateOf(0.dp) }
        val localDensity = LocalDensity.current
        Row(modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                buttonSize.value = with(localDensity) { coordinates.size.height.toDp() }
            }
        ) {
            // Uses the wrapped cancel, so the sheet animates closed before state.cancel runs. It
            // stays clickable while the send animation plays.
            Text(
                text = texts.cancel,
                modifier = Modifier
                    .clickable(onClick = cancel)
                    .weight(1f)
                    .padding(vertical = dimensionResource(id = R.dimen._21sdp)),
                textAlign = TextAlign.Center,
                style = TextBody.medium()
            )
            // The vertical padding is taken out of the measured row height, so the visible line is
            // shorter than the row by _14sdp at each end.
            VerticalDivider(
                Modifier
                    .height(buttonSize.value)
                    .width(1.dp)
                    .padding(vertical = dimensionResource(id = R.dimen._14sdp))
            )
            val sendTxtColor =
                if (btnEnable) ColorTokens.Text.Accent.big_master() else ColorTokens.Text.Default.disabled()
            // A tap only sets sendClicked; the real send waits for the animation. When btnEnable
            // is false the click is ignored and the text uses the disabled color.
            Text(
                text = texts.send,
                modifier = Modifier
                    .clickable(
                        enabled = btnEnable,
                        onClick = {
                            sendClicked.value = true
                        }
                    )
                    .weight(1f)
                    .padding(vertical = dimensionResource(id = R.dimen._21sdp)),
                color = sendTxtColor,
                textAlign = TextAlign.Center,
                style = TextBody.medium()
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview keeps the email locally and writes edits straight back. The error shows while
    // the field is empty, and the no-op send leaves it in the locked state after tapping Send.
    val email = remember { mutableStateOf("") }
    SendToEmailBottomSheetContent(
        email = email.value,
        showError = email.value.isEmpty(),
        btnEnable = email.value.isNotEmpty(),
        texts = SendToEmailBottomSheetTexts(
            title = stringResource(R.string.depo__title),
            cancel = stringResource(R.string.depo__cancel),
            send = stringResource(R.string.depo__send),
            error = stringResource(R.string.depo__email_error)
        ),
        validate = { email.value = it },
        cancel = { },
        send = { },
        clearClick = { email.value = "" })
}

/*
 * Shows a modal sheet with a title, a single-line email field with an inline clear icon, an error
 * line and a Cancel/Send button row. ESimShareQrBottomSheet reads visibility and field values from
 * ShareESimQrBottomSheetState and passes them, with wrapped callbacks, to Content. The email text
 * is controlled from outside: each keystroke goes to validate, and the shown text, error flag and
 * send-enabled flag come back through the state object. Cancel and Send first animate the sheet
 * closed and only then call state.cancel or state.send. Content keeps only local layout state, the
 * field's focus and the measured height of the button row.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.share.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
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
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme

/**
 * Shows the sheet while state.show is true. Button presses run the hide animation first, while
 * swipe or scrim dismissal goes straight to state.cancel, because the sheet has already closed
 * itself by then.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ESimShareQrBottomSheet(state: ShareESimQrBottomSheetState) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height and never stops half
    // open.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val radius = dimensionResource(id = R.dimen._25sdp)
    // This scope belongs to the composition, so a running hide animation is cancelled if the sheet
    // leaves composition.
    val coroutine = rememberCoroutineScope()

    // Once show becomes false, the sheet is removed from composition at once, with no closing
    // animation.
    if (state.show) {
        ModalBottomSheet(
            onDismissRequest = state.cancel,
            sheetState = modalBottomSheetState,
            shape = RoundedCornerShape(topStart = radius, topEnd = radius),
            containerColor = getColorAttribute(R.attr.colorOnBackground),
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            // Ripples created inside the sheet use the configuration from greenRippleTheme.
            CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
                Content(
                    email = state.email,
                    showError = state.showError,
                    btnEnabled = state.btnEnable,
                    validate = state.validate,
                    onCancel = {
                        coroutine.launch {
                            // hide() suspends until the slide-down animation ends, so the callback
                            // below runs after the animation, or after cancellation if the user
                            // interrupts it.
                            modalBottomSheetState.hide()
                        }.invokeOnCompletion {
                            // invokeOnCompletion also fires when the hide is cancelled, for
                            // example by a drag. The isVisible check makes cancel run only when
                            // the sheet is really hidden.
                            if (!modalBottomSheetState.isVisible) {
                                state.cancel()
                            }
                        }
                    },
                    onSend = {
                        coroutine.launch {
                            modalBottomSheetState.hide()
                        }.invokeOnCompletion {
                            if (!modalBottomSheetState.isVisible) {
                                // If the hide was interrupted and the sheet is still visible, send
                                // is skipped and the user stays on the form.
                                state.send()
                            }
                        }
                    },
                    onClear = state.clearClick
                )
            }
        }
    }
}

/**
 * Stateless about the email. Every value comes from parameters, and every action goes back through
 * the lambdas, except focus and row height.
 */
@Composable
fun Content(
    email: String,
    showError: Boolean,
    btnEnabled: Boolean,
    validate: (String) -> Unit,
    onCancel: () -> Unit,
    onSend: () -> Unit,
    onClear: () -> Unit,
) {
    // Set by onFocusChanged on the field's row. hasFocus is true while the text field inside it
    // holds focus.
    var isFocused by remember {
        mutableStateOf(false)
    }
    // Starts at 0.dp, so the vertical divider is invisible on the first frame. It takes the row's
    // height after the first layout pass.
    var dividerHeight by remember {
        mutableStateOf(0.dp)
    }
    val density = LocalDensity.current
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .background(getColorAttribute(R.attr.colorOnBackground))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.e_sim_share_bottom_sheet_title),
                style = TextSubtitle.medium(),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
            // Error has priority over focus. A focused field with showError true gets the error
            // border, and an unfocused field without error gets a transparent one.
            val inputBackGround: Int = if (showError) {
                R.attr.colorOnSurfaceVariant4
            } else if (isFocused) {
                R.attr.color_border_focus
            } else {
                R.attr.colorTransparent
            }
            val shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
            // onFocusChanged sits on the row, not on the text field, so it sees focus of the field
            // within it. The border is drawn in the same rounded shape as the background.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        getColorAttribute(R.attr.colorOnBackgroundVariant2),
                        shape
                    )
                    .onFocusChanged { isFocused = it.hasFocus }
                    .border(1.dp, getColorAttribute(inputBackGround), shape)
            ) {
                // The field is controlled. If validate does not store the new text in state.email,
                // the typed characters never show up.
                BasicTextField(
                    modifier = Modifier.weight(1f),
                    value = email,
                    onValueChange = validate,
                    textStyle = TextBody.medium(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email
                    ),
                    singleLine = true,
                    maxLines = 1,
                    cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.padding(dimensionResource(id = R.dimen._10sdp))) {
                            innerTextField()
                        }
                    },
                )
                // The clear icon fades in only while the email is non-empty, and it calls onClear.
                // Emptying the text is left to the caller.
                AnimatedVisibility(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    visible = email.isNotEmpty(),
                ) {
                    // The click uses an unbounded ripple with an explicit color, so the ripple can
                    // spread past the 22sdp icon bounds.
                    Image(painter = painterResource(id = R.drawable.ic_buttons_close_gray),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen._6sdp))
                            .size(dimensionResource(id = R.dimen._22sdp))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master()
                                ),
                                onClick = onClear
                            )
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))
            // With no error an empty string is shown instead of removing the Text. An empty Text
            // still measures one line, so the field and buttons do not jump when the error
            // appears.
            val emailErrorText = if (showError) {
                stringResource(id = R.string.e_sim_share_bottom_sheet_email_error)
            } else {
                ""
            }
            Text(
                text = emailErrorText,
                style = TextSubBody.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4)
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._9sdp)))
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15)
        )

        // Measures the button row in pixels and converts to dp. For example, 126 px at density 3
        // gives 42.dp for the vertical divider.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { dividerHeight = with(density) { it.size.height.toDp() } }
        ) {
            // clickable comes before padding, so the whole padded half of the row is the tap
            // target, not only the text glyphs.
            Text(
                text = stringResource(id = R.string.e_sim_share_bottom_sheet_cancel_btn),
                style = TextBody.medium(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .clickable(onClick = onCancel)
                    .weight(1f)
                    .padding(vertical = dimensionResource(id = R.dimen._21sdp))

            )
            // height fixes the divider to the row height, and the following vertical padding
            // shortens the drawn line inside it. A 60.dp row with 14.dp padding on each side
            // leaves a 32.dp line.
            Divider(
                modifier = Modifier
                    .height(dividerHeight)
                    .width(1.dp)
                    .padding(vertical = dimensionResource(id = R.dimen._14sdp)),
                color = getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15),
            )
            // When btnEnabled is false, taps are ignored and the label is dimmed. Whether Send is
            // enabled is decided by the caller, not here.
            Text(
                text = stringResource(id = R.string.e_sim_share_bottom_sheet_send_btn),
                style = TextBody.medium(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .clickable(enabled = btnEnabled, onClick = onSend)
                    .weight(1f)
                    .padding(vertical = dimensionResource(id = R.dimen._21sdp)),
                color = if (!btnEnabled) {
                    // The disabled color is a fixed value, not a theme attribute, so it does not
                    // follow theme changes.
                    Color(0x33000000)
                } else {
                    getColorAttribute(R.attr.colorOnSurfaceVariant10)
                }

            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    MdcTheme {
    }
}

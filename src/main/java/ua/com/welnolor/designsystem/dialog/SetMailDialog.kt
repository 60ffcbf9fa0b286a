/*
 * Shows a bottom sheet where the user enters an email address, sees a validation error, can clear
 * the field and either cancel or send, with a Lottie animation in place of the clear icon while
 * sending. Data flows one way: ScreenContent reads the current ShareESimQrBottomSheetState,
 * MailBottomSheet unpacks its values and callbacks into Content, and Content renders them and
 * reports every user action back through those callbacks. The only state kept inside the
 * composables is the field's focus flag and the measured height of the button row.
 * ShowAndStartLottieAnimation plays the animation once and reports its end through onEndAnimation.
 */
package ua.com.welnolor.designsystem.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme

/**
 * The constructor takes a Compose State rather than a plain value, so reading it during
 * composition lets each new sheet state recompose the sheet.
 */
class SetMailDialog(
    private val state: State<ShareESimQrBottomSheetState>,
) : BaseComposeDialog() {

    /**
     * The window is full width and full height with bottom gravity; the visible sheet with its
     * rounded top is drawn by ModalBottomSheet inside that window.
     */
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = WindowManager.LayoutParams.MATCH_PARENT

    @Composable
    override fun ScreenContent() {
        // Reading state.value here subscribes ScreenContent, so replacing the state object redraws
        // the sheet with the new email, flags and callbacks.
        MailBottomSheet(state = state.value)
    }

    @Composable
    fun MailBottomSheet(state: ShareESimQrBottomSheetState) {
        // skipPartiallyExpanded opens the sheet straight to its full height, with no half-expanded
        // stop in between.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        val radius = dimensionResource(R.dimen._25sdp)
        // Only the top corners are rounded, because the bottom edge of the sheet sits flush with
        // the screen edge.
        val shape = RoundedCornerShape(radius, radius, Dp(0f), Dp(0f))
        // A swipe-down or an outside tap calls state.cancel, the same callback as the Cancel
        // button, and the empty dragHandle removes the default handle bar.
        ModalBottomSheet(
            onDismissRequest = state.cancel,
            sheetState = sheetState,
            shape = shape,
            containerColor = getColorAttribute(R.attr.colorOnBackground),
            dragHandle = {}
        ) {
            // Clickables inside the sheet that do not set their own ripple color pick up the green
            // ripple configuration from here.
            CompositionLocalProvider(
                LocalRippleConfiguration provides greenRippleTheme()
            ) {
                // The arguments are positional and must follow Content's parameter order; four of
                // them are Booleans and four are () -> Unit, so swapping two of the same type
                // still compiles but wires the wrong flag or action.
                Content(
                    state.email,
                    state.showError,
                    state.btnEnable,
                    state.textFieldEnable,
                    state.showAnimation,
                    state.validate,
                    state.cancel,
                    state.send,
                    state.clearClick,
                    state.onEndAnimation
                )
            }
        }
    }

    /**
     * Content is stateless apart from focus and row height, and it changes nothing itself: every
     * edit and click goes out through a callback.
     */
    @Composable
    private fun Content(
        email: String,
        showError: Boolean,
        btnEnable: Boolean,
        textFieldEnable: Boolean,
        showAnimation: Boolean,
        validate: (v: String) -> Unit,
        cancel: () -> Unit,
        send: () -> Unit,
        clearClick: () -> Unit,
        onEndAnimation: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    getColorAttribute(R.attr.colorOnBackground)
                )
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen._14sdp))
            ) {

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.bottom_sheet_send_email_title),
                    style = TextSubtitle.medium(),
                    textAlign = TextAlign.Center
                )
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen._14sdp))
                )
                // Focus is held locally rather than in the sheet state, so it resets if Content
                // leaves composition.
                var isFocused by remember { mutableStateOf(false) }

                // The error color takes priority over focus; for example, a focused field with
                // showError true gets the error border, and an unfocused field without an error
                // gets a transparent one.
                @Suppress("ImplicitUnitReturnType") val borderStroke: Int = when {
                    showError -> R.attr.colorOnSurfaceVariant4
                    isFocused -> R.attr.color_border_focus
                    else -> R.attr.colorTransparent
                }

                val shape =
                    RoundedCornerShape(size = dimensionResource(R.dimen._10sdp))
                // onFocusChanged sits on the Row, so it reports hasFocus whenever its child text
                // field is focused, which drives the border color chosen above.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                            shape = shape
                        )
                        .onFocusChanged { focusState ->
                            isFocused = focusState.hasFocus
                        }
                        .border(
                            width = 1.dp,
                            color = getColorAttribute(borderStroke),
                            shape = shape
                        ), verticalAlignment = Alignment.Top
                ) {
                    val hasEmail = email.isNotEmpty()
                    // The field is controlled: onValueChange only forwards the typed text to
                    // validate, and what is displayed is always the email passed in, so an edit
                    // appears only once the state sends back a new email.
                    BasicTextField(
                        value = email,
                        onValueChange = validate,
                        modifier = Modifier.weight(1f),
                        enabled = textFieldEnable,
                        textStyle = TextBody.medium(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email
                        ),
                        singleLine = true,
                        maxLines = 1,
                        cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
                        decorationBox = { innerTextField -> innerTextField() }
                    )
                    // The trailing slot is shown only while email is non-empty, so with an empty
                    // field neither the clear icon nor the animation is visible, even if
                    // showAnimation is true.
                    AnimatedVisibility(
                        visible = hasEmail,
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                    ) {
                        // While showAnimation is true the animation takes the clear icon's place,
                        // so the field cannot be cleared during sending.
                        if (showAnimation) {
                            ShowAndStartLottieAnimation(
                                modifier = Modifier
                                    .padding(end = dimensionResource(R.dimen._6sdp))
                                    .size(dimensionResource(R.dimen._32sdp)),
                                onEndAnimation = onEndAnimation
                            )
                        } else {
                            Image(
                                painter = painterResource(R.drawable.ic_buttons_close_gray),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(
                                        end = dimensionResource(R.dimen._6sdp)
                                    )
                                    .size(dimensionResource(R.dimen._22sdp))
                                    .clickable(
                                        interactionSource = remember {
                                            // The interaction source is remembered so its press
                                            // state survives recomposition, and the unbounded
                                            // ripple can spread beyond the small icon.
                                            MutableInteractionSource()
                                        },
                                        indication = ripple(
                                            bounded = false,
                                            color = ColorTokens.Background.Fixed.master()
                                        ),
                                        onClick = clearClick
                                    )
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
                /////////Error///////
                if (showError) {
                    // Both branches draw a Text with the same style, and an empty Text still
                    // measures one line tall, so switching showError changes only the message and
                    // not the sheet's height.
                    Text(
                        text = stringResource(R.string.bottom_sheet_send_email_error),
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
                        style = TextSubBody.regular(),
                    )
                } else {
                    // without an error the text stays an empty string
                    Text(
                        text = "",
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
                        style = TextSubBody.regular(),
                    )
                }

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._9sdp)))
            }

            Divider(modifier = Modifier.fillMaxWidth())

            // The button row's height is measured after layout and stored here so the vertical
            // divider between the buttons can match it. It starts at 0.dp, so the divider has no
            // height until the first layout pass.
            var heightDp by remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current
            Row(
                Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Pixels are converted with the current density; for example, a row 150 px
                        // tall at density 2.5 gives 60.dp.
                        heightDp = with(density) { it.size.height.toDp() }
                    },
                verticalAlignment = Alignment.Top
            ) {
                // clickable comes before padding, so the touch area includes the vertical padding,
                // and weight(1f) gives Cancel and Send equal halves of the row.
                Text(
                    text = stringResource(R.string.bottom_sheet_send_email_cancel),
                    modifier = Modifier
                        .clickable(onClick = cancel)
                        .weight(1f)
                        .padding(vertical = dimensionResource(R.dimen._21sdp)),
                    style = TextBody.medium(),
                    textAlign = TextAlign.Center
                )
                // The padding is applied after the fixed height, so it shortens the visible line
                // by the padding at both top and bottom instead of making the row taller.
                Divider(
                    modifier = Modifier
                        .height(heightDp)
                        .width(1.dp)
                        .padding(vertical = dimensionResource(R.dimen._14sdp))
                )
                // When btnEnable is false the click handler is disabled and the label switches to
                // a fixed muted color; otherwise it uses the accent color.
                Text(
                    text = stringResource(R.string.bottom_sheet_send_email_send),
                    modifier = Modifier
                        .clickable(
                            enabled = btnEnable,
                            onClick = send
                        )
                        .weight(1f)
                        .padding(vertical = dimensionResource(R.dimen._21sdp)),
                    color = if (!btnEnable) {
                        Color(0x33000000)
                    } else {
                        ColorTokens.Text.Accent.big_master()
                    },
                    style = TextBody.medium(),
                    textAlign = TextAlign.Center
                )
            }

        }
    }


    /**
     * The animation starts as soon as the composition has loaded, because isPlaying is true from
     * the start.
     */
    @Composable
    private fun ShowAndStartLottieAnimation(
        modifier: Modifier,
        onEndAnimation: () -> Unit
    ) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.send_to_mail_processing)
        )
        // With the default single iteration, progress runs once from start to end and then stays
        // at the end.
        val animationState = animateLottieCompositionAsState(
            composition = composition,
            isPlaying = true,
        )
        // Passing progress as a remembered lambda lets LottieAnimation read the value itself on
        // each frame, instead of recomposing this function every time progress changes.
        val progress = remember(animationState) {
            { animationState.progress }
        }

        // This effect restarts only when isAtEnd changes, so onEndAnimation is called once, after
        // the animation has played to its end.
        LaunchedEffect(animationState.isAtEnd) {
            // The first run of the effect, while isAtEnd is still false, does nothing.
            if (animationState.isAtEnd) {
                onEndAnimation()
            }
        }

        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = modifier
        )
    }

}

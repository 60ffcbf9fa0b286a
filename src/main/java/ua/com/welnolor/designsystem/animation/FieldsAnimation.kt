/*
 * Builds a Compose email-entry panel: a text field whose trailing icon switches from a clear
 * button to a Lottie processing animation, with cancel and send buttons below it. The outer
 * composable owns the error flag, the error message and the run-animation flag, and passes them
 * down to the field. The field reports each edit through validateText, which updates those states
 * and hands the text to textResult when the address is valid. Pressing send sets the run flag, the
 * field then shows LoadEndRunAnimation, and that animation reports completion once its progress
 * reaches 0.9.
 */
package ua.com.welnolor.designsystem.animation

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
Анимированное поле для ввода email "Отправить на почту" с кнопками отмены и отправки
 */
@Composable
fun TextFieldWithEndIconAnimEnter(
    textState: String = "",
    processingAnimationRawResource: Int,
    textResult: (String) -> Unit,
    onAnimationFinished: (rawAnim: String) -> Unit,
    cancelClick: () -> Unit
) {
    // These three states use plain remember, not rememberSaveable, so they reset to false or empty
    // on recreation, while the field text inside TextFieldWithEndAnimIcon is restored by its
    // saver.
    val isError = remember { mutableStateOf(false) }
    // Only the send button sets this to true; the field reads it to decide whether the trailing
    // slot shows the clear icon or the animation.
    val isRunAnim = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf("") }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arguments are positional, so their order must follow the TextFieldWithEndAnimIcon
        // signature (emailText, errorText, raw resource, isRunAnim, isError).
        TextFieldWithEndAnimIcon(
            textState,
            errorText,
            processingAnimationRawResource,
            isRunAnim,
            isError.value,
            validateText = { email ->
                errorText.value = email.text.validateEmail()
                isError.value = !email.text.validate()
                if (!isError.value) {
                    textResult.invoke(email.text)
                }
            },
            onAnimationFinished = { onAnimationFinished.invoke(textState) }
        )
        // Separates the input area from the button row, with larger spacing above it than below.
        HorizontalDivider(
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen._28sdp), bottom = dimensionResource(R.dimen._16sdp))
                .height(1.dp)
        )
        // Both buttons take weight 1f, so they split the row width equally around the 1dp
        // separator.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen._16sdp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Cancel only forwards the click; it does not reset the text, the error state or the
            // animation flag.
            TextButton(
                onClick = { cancelClick.invoke() },
                Modifier
                    .weight(1f)
                    .height(dimensionResource(R.dimen._32sdp))
                    .fillMaxWidth()
            ) {
                Text(
                    stringResource(R.string.cancel),
                    color = ColorTokens.Text.Accent.big_master(),
                    style = TextBody.regular()
                )
            }

            // The 1dp width with a fixed height makes this divider a vertical line between the two
            // buttons.
            HorizontalDivider(
                Modifier
                    .width(1.dp)
                    .height(dimensionResource(R.dimen._28sdp))
            )

            // isError starts false and changes only on edits, so the button is enabled before the
            // first keystroke whatever the initial text is; an empty or malformed edit disables
            // it.
            TextButton(
                onClick = { isRunAnim.value = true },
                enabled = !isError.value,
                modifier = Modifier
                    .weight(1f)
                    .height(dimensionResource(R.dimen._32sdp))
                    .fillMaxWidth()
            ) {
                // The label switches to the dimmed attribute color whenever the button is disabled
                // by an invalid address.
                Text(
                    stringResource(R.string.send1),
                    color = if (isError.value)
                        getColorAttribute(R.attr.colorOnSurfaceVariant4)
                    else
                        ColorTokens.Text.Accent.big_master(),
                    style = TextBody.regular()
                )
            }
        }
    }

}


/**
 *
 * @param emailText initial text of the field
 * @param errorText text message error after checking TextField.
 * @param processingAnimationRawResource id resource animation processing
 * @param isRunAnim is run animation
 * @param isError whether the entered email is invalid
 * @param validateText callback validated email text
 * @param onAnimationFinished anim finished.
 *
 */
@Composable
fun TextFieldWithEndAnimIcon(
    emailText: String,
    errorText: State<String>,
    processingAnimationRawResource: Int,
    isRunAnim: State<Boolean>,
    isError: Boolean,
    validateText: (TextFieldValue) -> Unit,
    onAnimationFinished: () -> Unit
) {

    Column(
        Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        var text by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(
                TextFieldValue(
                    emailText,
                    selection = TextRange(emailText.length)
                )
            )
        }

        // validateText receives the new value before the local state is updated, so the parent's
        // error flags always describe the text being shown next.
        TextField(
            value = text,
            onValueChange = {
                validateText.invoke(it)
                text = it

            },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                unfocusedContainerColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp)),
            textStyle = TextBody.regular(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .border(
                    width = dimensionResource(R.dimen._1sdp),
                    color = if (isError)
                        getColorAttribute(R.attr.colorOnBackgroundVariant9)
                    else
                        ColorTokens.Border.focus(),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                ),
            trailingIcon = {
                if (isRunAnim.value) {
                    // This composable enters composition only when isRunAnim becomes true, so the
                    // animation starts from its first frame at that moment.
                    LoadEndRunAnimation(
                        Modifier.size(dimensionResource(R.dimen._48sdp)),
                        processingAnimationRawResource = processingAnimationRawResource
                    ) {
                        onAnimationFinished.invoke()
                    }
                } else {
                    // The icon has a null contentDescription and is made tappable through
                    // clickable rather than being wrapped in an IconButton.
                    Icon(
                        imageVector = Icons.Rounded.Clear,
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen._20sdp))
                            .clickable {
                                // This assigns the state directly, so onValueChange and
                                // validateText do not run for this change.
                                text = TextFieldValue("")
                            }
                    )
                }
            }
        )

        // A valid address sets the message to "", so the error line is removed rather than left as
        // empty space.
        if (errorText.value.isNotBlank()) {
            Text(
                text = errorText.value,
                style = TextDescription.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant4))
            )
        }

    }
}


/**
 *
 * @param modifier modifier of the animation
 * @param processingAnimationRawResource id resource animation processing.
 * @param onAnimationFinished called once the animation progress reaches 90%
 */

@Composable
fun LoadEndRunAnimation(
    modifier: Modifier,
    processingAnimationRawResource: Int,
    onAnimationFinished: () -> Unit
) {

    // The composition is null until the raw resource has loaded, and LottieAnimation draws nothing
    // in the meantime.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            processingAnimationRawResource
        )
    )

    // The second argument is isPlaying; with the default single iteration, progress runs from 0 to
    // 1 once and then stays at the end.
    val progress by animateLottieCompositionAsState(
        composition,
        true
    )

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )

    // This effect restarts only when progress crosses 0.9, so the callback runs once when the
    // threshold is first reached.
    LaunchedEffect(progress >= 0.9f) {
        // The effect also launches on first composition with the key false, so this check stops
        // the callback from firing before the threshold is reached.
        if (progress >= 0.9f)
            onAnimationFinished()
    }
}


// ---------------------------------- Utils Email ------------------------------------------------ //


private fun String.validate(): Boolean {
    // matches() requires the whole string to fit the platform email pattern, so surrounding spaces
    // or an empty string fail.
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Returns "" for a valid address and the localized error text otherwise; the !! throws if the
 * string lookup yields null.
 */
private fun String.validateEmail(): String {
    return if (Patterns.EMAIL_ADDRESS.matcher(this).matches())
        ""
    else CoreManager.getString(R.string.email_is_invalid_send)!!
}


// --------------------------------------- Previews --------------------------------------------- //

@Preview(showBackground = true)
@Composable
private fun TextFieldWithEndAnimIconPreview() {
    // Previews the error state: an error message is shown, the border uses the error color, and
    // the clear icon is visible because isRunAnim is false.
    TextFieldWithEndAnimIcon(
        "user@mail.example",
        mutableStateOf("Text of mistakes"),
        processingAnimationRawResource = R.raw.send_to_mail_processing,
        mutableStateOf(false),
        true,
        validateText = {},
        onAnimationFinished = { }
    )
}

@Preview(showBackground = true)
@Composable
private fun TextFieldWithEndIconAnimEnterPreview() {
    // Previews the full panel with no-op callbacks, so pressing send in interactive mode plays the
    // animation without any other effect.
    TextFieldWithEndIconAnimEnter(
        "user@mail.example",
        processingAnimationRawResource = R.raw.send_to_mail_processing,
        textResult = {},
        onAnimationFinished = {},
        cancelClick = {}
    )
}

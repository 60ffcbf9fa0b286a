package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.manual.view.CustomTextField

// Cash input field with its clipboard and haptic handling.
@Composable
fun FieldsCashAndValue(
     cash: String,
     isNeedToChangeBorderColor: Boolean,
     validateCash: (String) -> Unit,
) {


    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Saved with TextFieldValue.Saver so the typed text survives recreation; the cursor starts
        // after the initial cash. Later changes to cash do not reset it, because the remembered
        // state has no key.
        var value by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(
                TextFieldValue(
                    text = cash,
                    selection = TextRange(cash.length)
                )
            )
        }

        Text(
            text = stringResource(id = R.string.sum_payment_),
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._4sdp)),
            style = TextBody.semiBold(color = getColorAttribute(R.attr.colorOnSurface))
        )

        val haptic = LocalHapticFeedback.current

        // Keyed on the flag, so the long-press vibration fires whenever the error turns on,
        // including on first composition. Turning it off reruns the effect without vibrating.
        LaunchedEffect(key1 = isNeedToChangeBorderColor) {
            if (isNeedToChangeBorderColor) haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }

        val clipboardManager = LocalClipboardManager.current
        // Only ASCII digits survive the filter, so separators, spaces and signs are dropped: "1
        // 000,50" becomes "100050".
        val allowedChars = "0123456789"
        CustomTextField(
            value = value.text,
            keyboardType =  KeyboardType.Number,
            isPassword = false,
            hasError = isNeedToChangeBorderColor,
            readOnly = false,
            onValueChange = { newValue ->
                val sum = clipboardManager.getText()?.text

                newValue.filter { allowedChars.contains(it) }.let { tempValue ->
                    // At most 11 digits are kept; longer input is shown with an ellipsis
                    val finalValue = tempValue.run {
                        // For "1234567890123" (13 digits) the field shows "12345678901...".
                        toString().take(11).let {
                            if (tempValue.length > 11 && !tempValue.endsWith(".")) {
                                "$it..."
                            } else it
                        }
                    }

                    // Input that contains the clipboard text is rejected and the previous text is kept
                    val contains = finalValue.contains(sum.toString())
                    // When the clipboard is empty (null), the contains result is ignored and input
                    // is always accepted.
                    if (sum != null && !contains || sum == null) {
                        value = TextFieldValue(text = finalValue)
                        // Validation gets at most 11 digits and never the ellipsis. Clearing the
                        // field skips validation.
                        if (tempValue.isNotEmpty()) validateCash.invoke(tempValue.take(11))
                    } else {
                        // Reassigns the unchanged text so the rejected edit is discarded.
                        value = TextFieldValue(text = value.text)
                    }
                }
            },
            placeholder = {
                Text(text = "0")
            },
            colorText = TextSmallTitle.regular(
                color = getColorAttribute(R.attr.color_text_accent_big_master)
            ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}

package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.manual.view.CustomTextField

// Text field used on the OSAGO manual entry screen, with an optional supporting text below it.
@Composable
fun CustomFieldFlow(
    keyboardType: KeyboardType = KeyboardType.Text,
    supportingText: String = "",
    placeholder: String = "",
    textStyle: TextStyle = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
    isEnabled: Boolean,
    isActive: Boolean,
    textFieldValueState: TextFieldValue,
    isReadOnly: Boolean,
    trailing: (@Composable () -> Unit)? = null,
    validateNumber: (TextFieldValue) -> Unit,
    requester: FocusRequester = FocusRequester(),
    hasFocus: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read-only fields get 0.dp, which equals Dp.Hairline. Modifier.border draws that as a
        // one-pixel line rather than nothing, so a read-only active field still shows the focus
        // colour.
        val borderWidth: Dp = if (!isReadOnly) dimensionResource(id = R.dimen._1sdp) else 0.dp

        // The border is only coloured while the field is active
        val borderColor = when {
            !isReadOnly && isActive -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
            isReadOnly && isActive -> ColorTokens.Border.focus()
            isEnabled -> Color.Transparent
            else -> Color.Transparent
        }
        // The field is controlled. It shows textFieldValueState.text, and typing only reaches
        // validateNumber, so the text changes on screen only if the caller updates
        // textFieldValueState. validateNumber receives a TextFieldValue built from the new text
        // alone, so selection and composition are not passed on. hasFocus fires each time focus is
        // gained, not when it is lost.
        CustomTextField(
            modifier = Modifier
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .focusRequester(requester)
                .onFocusChanged { if (it.hasFocus) hasFocus.invoke() },
            height = dimensionResource(id = R.dimen._40sdp),
            value = textFieldValueState.text,
            isEnabled = isEnabled,
            isActive = isActive,
            isReadOnly = isReadOnly,
            onValueChange = { newText ->
                validateNumber(TextFieldValue(newText))
            },
            placeholder = { Text(text = placeholder, style = textStyle) },
            trailingIcon = { trailing?.invoke() },
            textStyle = TextBody.regular(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        // isNotBlank() hides the row for empty or whitespace-only text, so no empty gap is left
        // under the field.
        if (supportingText.isNotBlank()) {
            Text(
                text = supportingText,
                style = TextDescription.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant4))
            )
        }
    }
}

@Preview
@Composable
private fun OsagoFirstEnterPreview() {
    MdcTheme {
        OsagoFirstFormTextThing(
            profileContract = EnterContract.EnterForm.ProfileForm(
                cardNumber = "dasda",
                city = "Киев",
                phone = "3314234",
                email = "adaasdas",
                address = "Крещатик",
                paymentLink = "https://www.youtube.com/"
            ),
            navController = null
        )
    }
}

package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfoField
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Recipient field of the IBAN payment form, with its label, input box and error line.
@Composable
private fun RecipientField(
    field: IbanPaymentInfoField,
    onValueChange: (IbanPaymentFieldKey, String) -> Unit,
    onImeNext: (ImeAction) -> Unit
) {
    // Kept across recompositions, it is set by onFocusChanged and only picks the border colour.
    val isFocused = remember { mutableStateOf(false) }
    // The box starts at the Material minimum height and can grow to show two lines of recipient
    // text.
    val recipientLineCount = 2
    val recipientFieldHeight = TextFieldDefaults.MinHeight
    // The start padding of a label-less Material text field, read for left-to-right and used on
    // both sides, so the text lines up with standard text fields.
    val contentStartPadding = TextFieldDefaults.contentPaddingWithoutLabel().calculateStartPadding(LayoutDirection.Ltr)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.msb_iban_payment_recipient),
            style = TextBody.regular(),
            color = ColorTokens.Text.Default.primary()
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))

        // The field holds no text of its own: each edit goes out with the field key, and only a
        // new field.value shows it. A null value shows as an empty box.
        BasicTextField(
            value = field.value.orEmpty(),
            onValueChange = { onValueChange(field.key, it) },
            textStyle = TextBody.medium(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { onImeNext(ImeAction.Next) }),
            maxLines = recipientLineCount,
            cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = recipientFieldHeight)
                .background(
                    color = ColorTokens.Total.system(),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .border(
                    width = dimensionResource(id = R.dimen._1sdp),
                    color = when {
                        // The error colour wins over the focus colour, so a focused field with an
                        // error still shows the error border.
                        field.showError -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
                        isFocused.value -> ColorTokens.Border.focus()
                        else -> Color.Transparent
                    },
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .onFocusChanged { isFocused.value = it.hasFocus },
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = contentStartPadding),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Call innerTextField exactly once here, or the text and cursor are not drawn
                    // and cannot be edited.
                    innerTextField()
                }
            }
        )

        // The error line appears only with showError, and a custom message replaces the default
        // one.
        if (field.showError) {
            Text(
                text = field.customErrorMessage ?: field.message,
                modifier = Modifier.fillMaxWidth(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
                style = TextSmallDescription.regular()
            )
        }
    }
}

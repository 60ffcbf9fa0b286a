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
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfoField

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Multi-line purpose input with a character counter, a focus or error border, and an error message
 * below.
 */
@Composable
private fun PurposeField(
    field: IbanPaymentInfoField,
    onValueChange: (IbanPaymentFieldKey, String) -> Unit,
    onImeAction: (ImeAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.msb_iban_payment_purpose),
            style = TextBody.regular(),
            color = ColorTokens.Text.Default.primary()
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._3sdp)))

        // Holds focus across recompositions so the border can change colour on focus.
        var isFocused by remember { mutableStateOf(false) }

        // Reuses the Material text-field content padding so this basic field lines up with
        // standard text fields.
        val defaultPadding = TextFieldDefaults.contentPaddingWithoutLabel()
        // The start padding, measured as left-to-right, is also used for the end, so both sides
        // get the same inset.
        val horizontalPadding = defaultPadding.calculateStartPadding(LayoutDirection.Ltr)
        val verticalPadding = defaultPadding.calculateTopPadding()

        // A null value counts as empty, so isShortText is true and the counter reads 0.
        val value = field.value ?: ""
        // The 50-character limit picks a layout. Shorter text keeps the counter centred at the end
        // and reserves 45sdp of end padding for it. Longer text lets the input use the full width,
        // and the counter moves to the bottom end.
        val isShortText = value.length < 50

        // The remember keys are field and onValueChange, so the lambda is rebuilt when either
        // changes and always reports the current field.key.
        BasicTextField(
            value = field.value ?: "",
            onValueChange = remember(field, onValueChange) {
                { text ->
                    onValueChange(field.key, text)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = TextFieldDefaults.MinHeight)
                .background(
                    color = ColorTokens.Total.system(),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .border(
                    width = dimensionResource(R.dimen._1sdp),
                    color = when {
                        // The error border takes precedence over the focus border, so a focused
                        // field with an error still shows the error colour.
                        field.showError -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
                        isFocused -> ColorTokens.Border.focus()
                        else -> Color.Transparent
                    },
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .onFocusChanged { isFocused = it.hasFocus },
            textStyle = TextBody.medium(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                onImeAction(ImeAction.Done)
            }),
            singleLine = false,
            cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Основне текстове поле
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = horizontalPadding,
                                top = verticalPadding,
                                end = if (isShortText) dimensionResource(R.dimen._45sdp) else horizontalPadding,
                                bottom = verticalPadding
                            ),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        innerTextField()
                    }

                    // Лічильник символів
                    val currentLength = field.value?.length ?: 0
                    // The counter shows the current length against characters?.to. The field
                    // itself does not cut input at that length.
                    val maxLength = field.characters?.to
                    Text(
                        text = "$currentLength/$maxLength",
                        style = TextDescription.medium(),
                        color = ColorTokens.Text.Default.subtitle(),
                        modifier = Modifier
                            .align(if (isShortText) Alignment.CenterEnd else Alignment.BottomEnd)
                            .padding(
                                end = dimensionResource(R.dimen._8sdp),
                                bottom = if (isShortText) 0.dp else dimensionResource(R.dimen._5sdp)
                            )
                    )
                }
            }
        )

        // Повідомлення про помилку
        if (field.showError) {
            // A customErrorMessage, when present, replaces the default message.
            Text(
                text = field.customErrorMessage ?: field.message,
                style = TextSmallDescription.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

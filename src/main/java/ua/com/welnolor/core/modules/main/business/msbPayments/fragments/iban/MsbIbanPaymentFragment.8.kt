package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfoField
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Single-line input for one IBAN payment field. The border shows the error colour,
// the focus colour while focused, and is transparent otherwise.
@Composable
private fun RegularInputField(
    field: IbanPaymentInfoField,
    style: TextStyle = TextBody.regular(),
    onValueChange: (IbanPaymentFieldKey, String) -> Unit,
    onImeAction: (ImeAction) -> Unit = {}
) {
    // Local focus flag that only drives the border colour; the onFocusChanged lambda below is
    // remembered once, so it writes to this same state on every recomposition.
    val isFocused = remember { mutableStateOf(false) }
    // Only the Iban key gets a numeric keyboard; every other field uses text.
    val isIban = field.key == IbanPaymentFieldKey.Iban
    // A null field value shows as empty text. The change lambda is re-created when the callback or
    // field changes, so it always reports the current key.
    TextField(
        value = field.value ?: "",
        onValueChange = remember(onValueChange, field) { { onValueChange(field.key, it) } },
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = dimensionResource(R.dimen._1sdp),
                color = if (field.showError) {
                    // Error wins over focus, so a focused field that has an error still shows the
                    // error colour.
                    getColorAttribute(R.attr.colorOnBackgroundVariant9)
                } else if (isFocused.value) {
                    ColorTokens.Border.focus()
                } else {
                    // Both indicator lines are also transparent, so an unfocused field without an
                    // error shows no outline.
                    Color.Transparent
                },
                shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
            .onFocusChanged(remember { { isFocused.value = it.hasFocus } }),
        textStyle = style,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
            cursorColor = ColorTokens.Background.Fixed.master(),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp)),
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isIban) KeyboardType.Number else KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = remember(onImeAction) { { onImeAction(ImeAction.Next) } }
        )
    )
}

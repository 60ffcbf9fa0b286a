package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfoField
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CustomCheckbox
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Input for the EDRPOU code; the checkbox switches the field to an ID number and keeps the
// entered value. RegularInputField is declared elsewhere in this file.
@Composable
private fun EdrpouPassportField(
    field: IbanPaymentInfoField,
    onValueChange: (IbanPaymentFieldKey, String) -> Unit,
    onImeAction: (ImeAction) -> Unit,
) {
    // The cast throws ClassCastException unless this composable only receives fields keyed by
    // EdrpouPassport. The key's checkbox flag picks ID-number mode over EDRPOU.
    val isId = (field.key as IbanPaymentFieldKey.EdrpouPassport).checkbox
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(if (isId) R.string.msb_iban_payment_id else R.string.msb_iban_payment_edrpou),
            style = TextBody.regular(),
            color = ColorTokens.Text.Default.primary(),
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._3sdp)))

        // The key passed back by the input is dropped and rebuilt with the current flag, so typing
        // never resets the checkbox state.
        RegularInputField(
            field = field,
            onValueChange = { _, value -> onValueChange(IbanPaymentFieldKey.EdrpouPassport(isId), value) },
            onImeAction = onImeAction,
        )

        // A custom error message, when present, replaces the field's default message.
        if (field.showError) {
            Text(
                text = field.customErrorMessage ?: field.message,
                modifier = Modifier.fillMaxWidth(),
                style = TextSmallDescription.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._6sdp)))

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Toggling re-sends the current value under the new flag, so the text survives the
            // switch; a null value is sent as an empty string.
            CustomCheckbox(
                checked = isId,
                size = dimensionResource(R.dimen._22sdp),
                borderWidth = dimensionResource(R.dimen._1sdp),
                onCheckedChange = {
                    onValueChange(IbanPaymentFieldKey.EdrpouPassport(it), field.value ?: "")
                },
            )
            // The label centres itself vertically against the checkbox, overriding the Row's top
            // alignment.
            Text(
                text = stringResource(R.string.msb_iban_payment_no_tax_id),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen._8sdp)),
                style = TextBody.regular(),
                color = ColorTokens.Text.Default.primary(),
            )
        }
    }
}

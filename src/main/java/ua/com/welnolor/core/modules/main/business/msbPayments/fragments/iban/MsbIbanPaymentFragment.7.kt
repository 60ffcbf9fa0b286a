package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfo
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Sum input with the UAH suffix, the VAT selector matching its height, and the sum error text.
@Composable
private fun SumField(
    state: IbanPaymentInfo,
    onValueChanged: (IbanPaymentFieldKey, String) -> Unit,
    onVatClick: () -> Unit,
    onNext: (ImeAction) -> Unit,
) {
    // BasicTextField draws no focus indicator, so focus is tracked here and used to pick the
    // border colour.
    var sumFieldFocused by remember { mutableStateOf(false) }
    // The start inset of a Material text field without a label, taken for left-to-right layout, so
    // the typed text lines up with standard fields.
    val startPadding = TextFieldDefaults.contentPaddingWithoutLabel().calculateStartPadding(LayoutDirection.Ltr)

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Pixel height of the sum field, written by onGloballyPositioned below and read by the VAT
        // row. It is 0 until the field's first layout, so the VAT row starts at zero height and
        // grows on the next recomposition.
        var addButtonHeight by remember { mutableStateOf(0) }
        // Takes two thirds of the row. The VAT column after it fills only the width that remains,
        // because Row measures children in order.
        Column(
            modifier = Modifier
                .fillMaxWidth(.66f)
                .padding(end = dimensionResource(id = R.dimen._6sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.msb_iban_payment_sum),
                color = ColorTokens.Text.Default.primary(),
                style = TextBody.medium()
            )
            // The same gap under both labels keeps the sum field and the VAT selector top-aligned
            // while each label is a single line.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            // The field shows only what the caller's state holds, with null shown as empty. Each
            // edit is sent upward under the Sum key and appears once the state is updated.
            BasicTextField(
                value = state.sumPayment.value ?: "",
                onValueChange = { onValueChanged(IbanPaymentFieldKey.Sum, it) },
                readOnly = false,
                textStyle = TextBody.medium(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { onNext.invoke(ImeAction.Next) }),
                singleLine = true,
                cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = TextFieldDefaults.MinHeight)
                    .background(
                        ColorTokens.Total.system(),
                        RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                    )
                    .border(
                        width = dimensionResource(id = R.dimen._1sdp),
                        color = when {
                            // The error border wins over the focus border, so an invalid sum stays
                            // marked even while the field is focused.
                            state.sumPayment.showError -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
                            sumFieldFocused -> ColorTokens.Border.focus()
                            else -> Color.Transparent
                        },
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
                    )
                    .onFocusChanged { sumFieldFocused = it.hasFocus }
                    .onGloballyPositioned { addButtonHeight = it.size.height },
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = startPadding,
                                end = dimensionResource(id = R.dimen._8sdp)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight lets the input take whatever width is left after the fixed
                        // "UAH" suffix.
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                            innerTextField()
                        }
                        Text(text = "UAH", style = TextBody.medium())
                    }
                }
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = R.string.msb_iban_payment_add_vat), style = TextBody.medium())
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            Card(
                onClick = onVatClick,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
                colors = CardDefaults.cardColors(containerColor = ColorTokens.Total.system())
            ) {
                // The VAT selector takes the measured height of the sum field
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(pxToDp(addButtonHeight)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Remembered so the arrow's press and ripple state survives recomposition.
                    val interactionSource = remember { MutableInteractionSource() }
                    // With no VAT selected, the selector shows empty text.
                    Text(
                        text = state.vat.selected ?: "",
                        style = TextBody.medium(),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                    )
                    // The arrow opens the same VAT choice as the card, with its own unbounded
                    // ripple.
                    Image(
                        painter = painterResource(id = R.drawable.ic_new_arrow_down_black),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen._5sdp))
                            .size(dimensionResource(id = R.dimen._16sdp))
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master()
                                ),
                                role = Role.Image,
                                onClick = onVatClick
                            )
                    )
                }
            }
        }
    }
    // The error text sits below the whole row, and its message resource is read only while
    // showError is true.
    if (state.sumPayment.showError) {
        Text(
            text = stringResource(id = state.sumPayment.messageRes),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
            style = TextSmallDescription.regular()
        )
    }
}

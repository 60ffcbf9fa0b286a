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
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfoField
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.textField.IbanVisualTransformation
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * IBAN input row with a scan icon, a fixed "UA" prefix and an error line. Edits go up through
 * onValueChange with the field's key, and the keyboard's Next action calls onImeDone.
 */
@Composable
private fun IbanField(
    field: IbanPaymentInfoField,
    onValueChange: (IbanPaymentFieldKey, String) -> Unit,
    onIconClick: () -> Unit,
    onImeDone: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    Text(
                        text = stringResource(R.string.msb_iban_payment_iban),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        color = ColorTokens.Text.Default.primary,
                        style = TextBody.regular(),
                    )

                    val interactionSource = remember { MutableInteractionSource() }
                    Image(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen._24sdp))
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master
                                ),
                                role = Role.Image,
                                onClick = onIconClick
                            ),
                        painter = painterResource(id = R.drawable.icon_circle_scan),
                        contentDescription = null
                    )
                }
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._3sdp)))

            // Focus is tracked via onFocusChanged and drives the border color.
            val isTextFieldFocused = remember { mutableStateOf(false) }
            // Only the start padding of the default content padding is used in the decoration box.
            val rateTextFieldPadding = TextFieldDefaults.contentPaddingWithoutLabel()
            BasicTextField(
                value = field.value.orEmpty(),
                onValueChange = { ibanValue ->
                    when {
                        // Clearing the field always reports an empty string rather than being
                        // dropped by the length check below, so the user can erase the value in
                        // one step.
                        ibanValue.isEmpty() ->
                            onValueChange(field.fieldKey, "")

                        // After Ua and space
                        ibanValue.length in 4..7 && ibanValue.all { c ->
                            c.isDigit() || c == ' '
                        } -> {
                            // Length is checked before spaces are removed, so spaces count toward
                            // the 4..7 bound: "12 34" has 5 characters and is passed on as "1234".
                            // Any other edit, such as letters, 1 to 3 characters or more than 7,
                            // is dropped, and the field keeps its previous value.
                            val stripped = ibanValue.replace(" ", "")
                            onValueChange(field.fieldKey, stripped)
                        }

                        else -> Unit
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = TextFieldDefaults.MinHeight)
                    .background(
                        color = ColorTokens.Total.system,
                        shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                    )
                    .border(
                        width = dimensionResource(R.dimen._1sdp),
                        color = when {
                            // The error color is checked first, so an error border stays visible
                            // even while the field has focus.
                            field.showError ->
                                getColorAttribute(R.attr.colorOnBackgroundVariant9)

                            isTextFieldFocused.value ->
                                ColorTokens.Border.focus

                            else ->
                                Color.Transparent
                        },
                        shape = RoundedCornerShape(
                            dimensionResource(R.dimen._10sdp)
                        )
                    )
                    .onFocusChanged { focusState ->
                        isTextFieldFocused.value = focusState.hasFocus
                    },
                textStyle = TextSubBody.medium(),
                visualTransformation = IbanVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        onImeDone()
                    }
                ),
                cursorBrush = SolidColor(ColorTokens.Background.Fixed.master),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = rateTextFieldPadding.calculateStartPadding(LayoutDirection.Ltr)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // "UA" is drawn as fixed text outside the editable value. The value holds
                        // only what follows the prefix, and IbanVisualTransformation formats just
                        // that part.
                        Text(
                            text = "UA",
                            modifier = Modifier.padding(end = dimensionResource(R.dimen._2sdp)),
                            style = TextSubBody.medium(),
                        )

                        // The Box stacks the placeholder and the real field at the same TopStart
                        // origin, so typed digits replace the placeholder in place.
                        Box(contentAlignment = Alignment.TopStart) {
                            // Placeholder shown while the field is empty
                            if ((field.value ?: "").isEmpty()) {
                                // A null value counts as empty here, the same as the orEmpty()
                                // passed to BasicTextField, so the placeholder and the field
                                // agree.
                                Text(
                                    text = "00 000000 00000000000000",
                                    color = ColorTokens.Text.Default.subtitle,
                                    style = TextSubBody.medium(),
                                )
                            }
                            // The decoration box has to call innerTextField exactly once or the
                            // field cannot be edited. Drawing it after the placeholder keeps the
                            // cursor and the typed text on top.
                            innerTextField()
                        }
                    }
                }
            )

            if (field.showError) {
                // A custom error message, when present, replaces the default message.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = field.customErrorMessage ?: field.message,
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
                    style = TextSmallDescription.regular()
                )
            }
        }
    )
}

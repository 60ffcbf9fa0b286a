package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model.SelectedCurrencyUI

@Composable
private fun ColumnScope.sumCardContent(
    isError: Boolean,
    errorBody: String,
    errorTail: String,
    sum: String,
    onIntent: (OpenCurrencyDepositIntent) -> Unit,
    selectedCurrencyUI: SelectedCurrencyUI,
    isCurrencySelectable: Boolean,
) {
    Row {
        // Holds the sum field's measured height in pixels. It starts at 0, so the currency box has
        // zero height until the field's first layout reports a real value.
        val fieldHeight = remember { mutableIntStateOf(0) }
        // The 2f/1f weights give the sum column two thirds of the row width left after the 6sdp
        // spacer, and the currency column one third.
        Column(
            modifier = Modifier
                .weight(2f)
        ) {
            val isFocused = remember { mutableStateOf(false) }
            val focusColor = ColorTokens.Border.focus
            val errorColor = ColorTokens.Border.error
            val systemColor = ColorTokens.Total.system
            // Without keys this is created once. It recomputes only when isFocused changes and
            // keeps the token colors read on first composition.
            val borderColor = remember {
                derivedStateOf {
                    if (isFocused.value) focusColor
                    else systemColor
                }
            }
            Text(
                text = stringResource(id = R.string.open_curr_deposit_sum),
                style = TextBody.semiBold(),
                color = ColorTokens.Text.Default.primary,
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            // The field is controlled by sum. Its value is rebuilt on every recomposition with the
            // caret at the end, so after each edit the cursor jumps to the end of the text. Only
            // the new text is forwarded, and the selection and composition are dropped.
            BasicTextField(
                value = TextFieldValue(text = sum, selection = TextRange(sum.length)),
                onValueChange = { intent ->
                    onIntent(OpenCurrencyDepositIntent.OnSumEntered(intent.text))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState ->
                        isFocused.setFocused(focusState.hasFocus)
                    }
                    .onGloballyPositioned { size ->
                        fieldHeight.setHeight(size.size.height)
                    },
                textStyle = TextSmallTitle.medium(color = ColorTokens.Text.Accent.big_master),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        onIntent(OpenCurrencyDepositIntent.NextBtnClick)
                    }
                ),
                singleLine = true,
                cursorBrush = SolidColor(ColorTokens.Background.Fixed.master),
                decorationBox = { innerTextField ->
                    fieldDecoration(
                        isError,
                        errorColor,
                        borderColor,
                        selectedCurrencyUI,
                        sum,
                        innerTextField
                    )
                }
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._6sdp)))
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(R.string.open_curr_deposit_sum_curr),
                style = TextBody.semiBold(),
                color = ColorTokens.Text.Default.primary,
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            // The currency box takes the measured height of the sum field.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = ColorTokens.Total.system,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen._8sdp))
                    )
                    .height(pxToDp(fieldHeight.readHeight()))
                    .padding(
                        start = dimensionResource(R.dimen._12sdp),
                        end = dimensionResource(R.dimen._6sdp)
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = selectedCurrencyUI.flagRes),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen._15sdp)),
                )
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = selectedCurrencyUI.currency,
                    style = TextSubBody.regular(),
                    textAlign = TextAlign.Center,
                )
                // Only the arrow icon is clickable, not the whole currency box. When the currency
                // is not selectable, the arrow is not shown and there is no tap target.
                if (isCurrencySelectable) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_new_arrow_down_black),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._18sdp))
                            .clickable {
                                onIntent(OpenCurrencyDepositIntent.CurrencyClick)
                            }
                    )
                }
            }
        }
    }
    // This text is always shown. isError changes only its color, not its content or visibility.
    Text(
        text = errorBody,
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen._3sdp),
            bottom = dimensionResource(R.dimen._6sdp)
        ),
        style = TextBody.regular(),
        color = if (isError) ColorTokens.Text.Accent.small_danger_2 else ColorTokens.Text.Default.primary
    )
    Text(
        text = errorTail,
        style = TextBody.medium(),
        color = ColorTokens.Text.Default.subtitle,
    )
}

/**
 * Writing intValue invalidates everything that reads it through readHeight, so the currency box
 * recomposes with the new height.
 */
private fun MutableIntState.setHeight(height: Int) {
    this.intValue = height
}

private fun MutableState<Boolean>.setFocused(isFocused: Boolean) {
    this.value = isFocused
}

/**
 * Returns pixels, not dp. Callers convert with pxToDp before using it as a size.
 */
private fun MutableIntState.readHeight() = this.intValue

package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.msbPayments.model.IbanPaymentInfoField
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

// Card with the stacked IBAN payment input fields; focus moves down field by field
// and the purpose field closes the keyboard when done.
@Composable
private fun CardFields(
    info: IbanPaymentInfo?,
    onValueChange: (fieldKey: IbanPaymentFieldKey, value: String?) -> Unit,
    onIbanHistoryClick: () -> Unit,
    onSuggestSumClick: () -> Unit,
    onPaymentPurposeReady: () -> Unit,
) {
    // With no payment info, nothing is drawn, not even the card.
    if (info == null) return

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._14sdp))
            .padding(
                top = dimensionResource(R.dimen._14sdp),
                bottom = dimensionResource(R.dimen._20sdp)
            ),
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.Background.General.based(),
        ),
        border = BorderStroke(
            width = 1.dp,
            color = ColorTokens.Border.default()
        ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp))
    ) {
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._12sdp))
        ) {

            // Each optional field is drawn only if its key is present. With duplicate keys, only
            // the first match is used.
            val iban = info.fields.firstOrNull { it.key == IbanPaymentFieldKey.Iban }

            iban?.let { field ->
                val onNext: () -> Unit = remember(focusManager) {
                    { focusManager.moveFocus(FocusDirection.Down) }
                }
                IbanField(
                    iban = field,
                    onValueChange = onValueChange,
                    onButtonClick = onIbanHistoryClick,
                    onNext = onNext,
                )
            }

            // Unlike the other lookups, this matches by type, so any key of that subtype is
            // accepted.
            info.fields.firstOrNull { it.key is IbanPaymentFieldKey.EdrpouPassport }
                ?.let { field ->
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))

                    val onNext: (ImeAction) -> Unit = remember(focusManager) {
                        { focusManager.moveFocus(FocusDirection.Down) }
                    }

                    EdrpouPassportField(
                        edrpouPassport = field,
                        onValueChange = onValueChange,
                        onNext = onNext
                    )
                }

            info.fields.firstOrNull { it.key == IbanPaymentFieldKey.Recipient }
                ?.let { field ->
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))

                    val onNext: (ImeAction) -> Unit = remember(focusManager) {
                        { focusManager.moveFocus(FocusDirection.Down) }
                    }

                    RecipientField(
                        field,
                        onValueChange = onValueChange,
                        onNext = onNext,
                    )
                }

            // The sum row is always shown, because it reads info.sum rather than searching fields.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))

            val onNext: (ImeAction) -> Unit = remember(focusManager) {
                { focusManager.moveFocus(FocusDirection.Down) }
            }

            SumField(
                ibanPaymentInfo = info,
                onValueChange = onValueChange,
                onButtonClick = onSuggestSumClick,
                onNext = onNext,
            )

            info.fields.firstOrNull { it.key == IbanPaymentFieldKey.Purpose }
                ?.let { field ->
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))

                    // Focus is cleared and the keyboard hidden before the callback runs.
                    // keyboardController may be null, in which case the hide step is skipped.
                    val onDone: (ImeAction) -> Unit =
                        remember(focusManager, keyboardController, onPaymentPurposeReady) {
                            {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                                onPaymentPurposeReady()
                            }
                        }

                    PurposeField(
                        field,
                        onValueChange = onValueChange,
                        onDone = onDone
                    )
                }
        }
    }
}

@Composable
private fun IbanField(
    iban: IbanPaymentInfoField,
    onValueChange: (fieldKey: IbanPaymentFieldKey, value: String?) -> Unit,
    onButtonClick: () -> Unit,
    onNext: () -> Unit,

) = YellowInputField(
    field = iban,
    supportedTextMask = FlatInputTextMask.notMasked(),
    onGetFocus = { },
    onTextChanged = { key, value ->
        onValueChange(
            key, value
        )
    },
    rightIconId = R.drawable.ic_book,
    onRightIconClick = onButtonClick,
    onNext = onNext,
    imeAction = KeyboardActions.Default,
    nextFocusOnEnter = false
)

@Composable
private fun EdrpouPassportField(
    edrpouPassport: IbanPaymentInfoField,
    onValueChange: (fieldKey: IbanPaymentFieldKey, value: String?) -> Unit,
    onNext: (ImeAction) -> Unit,
) = YellowInputField(
    field = edrpouPassport,
    supportedTextMask = FlatInputTextMask.notMasked(),
    onGetFocus = { },
    onTextChanged = { key, value ->
        onValueChange(
            key, value
        )
    },
    onNext = onNext,
    imeAction = KeyboardActions.Default,
    nextFocusOnEnter = false
)

@Composable
private fun RecipientField(
    recipient: IbanPaymentInfoField,
    onValueChange: (fieldKey: IbanPaymentFieldKey, value: String?) -> Unit,
    onNext: (ImeAction) -> Unit,
) = YellowInputField(
    field = recipient,
    supportedTextMask = FlatInputTextMask.notMasked(),
    onGetFocus = { },
    onTextChanged = { key, value ->
        onValueChange(
            key, value
        )
    },
    onNext = onNext,
    imeAction = KeyboardActions.Default,
    nextFocusOnEnter = false
)

@Composable
private fun SumField(
    ibanPaymentInfo: IbanPaymentInfo,
    onValueChange: (fieldKey: IbanPaymentFieldKey, value: String?) -> Unit,
    onButtonClick: () -> Unit,
    onNext: (ImeAction) -> Unit,
) {
    // Holds the measured row size in pixels for the button offset below. It starts at 0 before the
    // row has been laid out.
    var width by remember {
        mutableIntStateOf(0)
    }
    var height by remember {
        mutableIntStateOf(0)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // These are written after layout. The lambda form of absoluteOffset reads them
                // during placement, so a size change moves the button without recomposing.
                width = it.size.width
                height = it.size.height
            }
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        YellowInputField(
            modifier = Modifier.weight(weight = 3f, fill = true),
            field = ibanPaymentInfo.sum,
            supportedTextMask = FlatInputTextMask.notMasked(),
            onGetFocus = { },
            onTextChanged = { key, value ->
                onValueChange(
                    key, value
                )
            },
            nextFocusOnEnter = false,
            imeAction = KeyboardActions.Default,
            onNext = onNext
        )

        YellowInputCurrency(
            modifier = Modifier.weight(weight = 2f, fill = true),
            currencyCode = ibanPaymentInfo.currencyCodeName ?: ibanPaymentInfo.currencyCode,
            currencyMask = ibanPaymentInfo.currencyMaskId
        )
    }

    // This Box is a sibling after the Row in the parent Column. It keeps its own slot below the
    // row, and the offset moves only where it is placed and drawn. absoluteOffset ignores layout
    // direction, so the left shift is the same in RTL.
    Box(
        modifier = Modifier
            .zIndex(1f)
            .absoluteOffset {
                // The button is pulled left by 30% of the row width plus 6dp and down by 20% of
                // its height. For example, a 1000×150 px row at density 2.625 gives x = -300 - 16
                // = -316 and y = 30. Until the first layout pass, width and height are 0, so the
                // offset is only -6dp, 0.
                val x = (-width * 0.3f).toInt() - with(density) { 6.dp.roundToPx() }
                val y = (height * 0.2f).toInt()
                IntOffset(x = x, y = y)
            }
            .size(dimensionResource(R.dimen._35sdp))
            .background(color = ColorTokens.Button.NeutralMinor.based(), shape = RectangleShape)
            .clip(RectangleShape)
            .clickable(onClick = onButtonClick),
        contentAlignment = Alignment.Center
    ) {
        YellowIcon(
            modifier = Modifier
                .size(dimensionResource(R.dimen._15sdp))
                .graphicsLayer { rotationZ = -90f },
            drawableId = R.drawable.ic_refresh,
            colorTint = ColorTokens.Text.Accent.Yellow.based()
        )
    }
}

@Composable
private fun PurposeField(
    purpose: IbanPaymentInfoField,
    onValueChange: (fieldKey: IbanPaymentFieldKey, value: String?) -> Unit,
    onDone: (ImeAction) -> Unit,
) = ColumnYellowInputField(
    field = purpose,
    supportedTextMask = FlatInputTextMask.notMasked(),
    onGetFocus = { },
    onTextChanged = { key, value ->
        onValueChange(
            key, value
        )
    },
    nextFocusOnEnter = true,
    imeAction = KeyboardActions.Default,
    onNext = onDone
)

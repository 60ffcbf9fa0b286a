/*
 * Lays out the car-number step: a title, the plate number input, and a caption with a car list
 * when the model has a quick car selection field. Typing stores the text, updates the empty flag
 * and runs the caller's validation. Focusing the field or picking a car clears the border flag,
 * and picking also stores the car in carItemModel and drops focus. All state lives in MutableState
 * holders owned by the caller, so the next button reads the same values this content writes.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.getItemByType

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.CarModels
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.CustomFieldFlow

/** Car number input with the quick car selection list below it. */
@Composable
internal fun GreenCardFirstEnterCarContent(
    isNeedChangeBorderColor: MutableState<Boolean>,
    showPhoneError: State<Boolean>,
    validateNumber: (String) -> Unit,
    textFieldNumberValueState: MutableState<TextFieldValue>,
    emptyFieldCar: MutableState<Boolean>,
    focusRequester: FocusRequester,
    model: CreateGreenCard?,
    selectedItemIndex: MutableState<Int>,
    carItemModel: MutableState<CarModel>,
    hasFocusFieldCar: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen._16sdp),
            start = dimensionResource(id = R.dimen._16sdp),
            end = dimensionResource(id = R.dimen._16sdp),
            bottom = dimensionResource(id = R.dimen._12sdp)
        )
    ) {
        Text(
            text = stringResource(R.string.number_car),
            style = TextBody.medium()
        )

        val mainTextStyle = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurface))

        /** handle changes of the car number input*/
        val textFieldNumberValueChange: (String) -> Unit =
            remember(validateNumber, textFieldNumberValueState, emptyFieldCar) {
                {
                    // The empty flag feeds the next button's enabled rule together with the
                    // validation result.
                    emptyFieldCar.value = it.isEmpty()
                    // The whole TextFieldValue is copied with the new text and a collapsed
                    // selection at its end. For example, "AA12" yields TextRange(4), which keeps
                    // the cursor after the last character rather than at its old position.
                    textFieldNumberValueState.value = textFieldNumberValueState.value.copy(
                        text = it,
                        selection = TextRange(it.length)
                    )
                    validateNumber.invoke(it)
                }
            }

        /** handle car number input field onFocus change*/
        val onFocusChange = remember {
            {
                // Nothing in this composable sets hasFocusFieldCar back to false once the field
                // has been focused.
                hasFocusFieldCar.value = true
                isNeedChangeBorderColor.value = false
            }
        }
        // The shared field shows no error state of its own; the validation result reaches the next
        // button through showPhoneError.
        CustomFieldFlow(
            supportingText = "",
            placeholder = "-- ---- --",
            textStyle = mainTextStyle,
            isEnabled = true,
            isActive = isNeedChangeBorderColor.value,
            textFieldValueState = textFieldNumberValueState.value,
            isReadOnly = false,
            trailing = {
                if (textFieldNumberValueState.value.text.isNotEmpty()) {
                    // Clearing replaces the value with an empty TextFieldValue and raises the
                    // empty flag directly, without calling validateNumber. The validation state
                    // therefore keeps its last result, and any selected car stays in carItemModel.
                    IconButton(onClick = {
                        textFieldNumberValueState.value = TextFieldValue("")
                        emptyFieldCar.value = true
                    }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            },
            validateNumber = { textFieldNumberValueChange(it.text) },
            requester = focusRequester,
            hasFocus = onFocusChange,
        )

        // The caption and car list appear only when the model is non-null and contains a
        // QUICK_CAR_SELECTION field. Otherwise only the number input is shown.
        model?.getItemByType(FieldMiniCaskoTypeEnum.QUICK_CAR_SELECTION)?.also { field ->
            Text(
                text = field.name.orEmpty(),
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen._2sdp),
                    bottom = dimensionResource(id = R.dimen._2sdp)
                ),
                style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
            )
            // The focus manager is read here so the selection callback can take keyboard focus
            // away from the number input after a pick.
            val localFocusManager = LocalFocusManager.current

            CarModels(
                field.cars,
                emptyFieldCar,
                selectedItemIndex,
                remember(carItemModel, localFocusManager) {
                    {
                        // Storing the picked car makes greenCardFirstEnterSearchClick continue
                        // with it whenever its govNum is non-empty, whatever text is typed.
                        carItemModel.value = it
                        isNeedChangeBorderColor.value = false
                        localFocusManager.clearFocus()
                    }
                }
            )
        }
    }
}

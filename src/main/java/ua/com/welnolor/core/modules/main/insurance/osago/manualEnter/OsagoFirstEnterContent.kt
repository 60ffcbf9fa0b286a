/*
 * Builds the first step of manual OSAGO entry as a Compose column with four parts: a car-number
 * field, an optional quick-car picker with its caption and divider, a city row with an info icon,
 * and a start-date row. The class keeps no state of its own. Every value it reads or writes lives
 * in State and MutableState holders passed in by the caller, so changes made here recompose the
 * caller's screen, and the caller's changes show up here. Typing runs validateNumber first and
 * then updates emptyFieldCar and the field text. Focusing the field sets hasFocusFieldCar and the
 * active border, while picking a car turns the border flag off and drops focus.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.getItemByType
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.manual.DateFlowWithStartIcon

/**
 * Some constructor values are read-only State and others are writable MutableState; the ones
 * written in this class are the border flag, number text, empty flag, chosen car and focus flag. A
 * null model hides the whole quick-car block and makes the city title fall back to a string
 * resource.
 */
internal class OsagoFirstEnterContent(
    private val isNeedChangeBorderColor: androidx.compose.runtime.MutableState<Boolean>,
    private val showPhoneError: State<Boolean>,
    private val validateNumber: (String) -> Unit,
    private val textFieldNumberValueState: androidx.compose.runtime.MutableState<TextFieldValue>,
    private val emptyFieldCar: androidx.compose.runtime.MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val model: CreateOsagoModel?,
    private val selectedItemIndex: androidx.compose.runtime.MutableState<Int>,
    private val carItemModel: androidx.compose.runtime.MutableState<CarModel>,
    private val cityState: State<String?>,
    private val onCLickInfo: (FieldMiniCaskoTypeEnum) -> Unit,
    private val dateFrom: State<String?>,
    private val onDateFrom: () -> Unit,
    private val hasFocusFieldCar: androidx.compose.runtime.MutableState<Boolean>,
    private val clickIcon: () -> Unit,
    private val isClickIcon: Boolean,
) {
    @Composable
    fun invoke() {
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                bottom = dimensionResource(R.dimen._12sdp)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.number_car),
                style = TextBody.medium()
            )

            // The mask is the field's placeholder. The shared field shows no error state of its
            // own; showPhoneError reaches the next button instead.
            CustomFieldFlow(
                supportingText = "",
                placeholder = "-- ---- --",
                textStyle = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurface)),
                isEnabled = true,
                isActive = isNeedChangeBorderColor.value,
                textFieldValueState = textFieldNumberValueState.value,
                isReadOnly = false,
                trailing = {
                    if (textFieldNumberValueState.value.text.isNotEmpty()) {
                        // Clearing by the close icon also sets emptyFieldCar, because that path
                        // skips validateNumber.
                        IconButton(onClick = {
                            textFieldNumberValueState.value = TextFieldValue("")
                            emptyFieldCar.value = true
                        }) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    }
                },
                validateNumber = remember(
                    validateNumber, textFieldNumberValueState, emptyFieldCar
                ) {
                    { newValue: TextFieldValue ->
                        validateNumber(newValue.text)
                        // validateNumber gets the new text before textFieldNumberValueState
                        // changes, so anything it reads from that holder still holds the previous
                        // value. Deleting the last character sets emptyFieldCar to true, and
                        // CarModels receives that flag as enableAll.
                        emptyFieldCar.value = newValue.text.isEmpty()
                        // Keyed on validateNumber and both holders, so the lambda is rebuilt only
                        // when one of them is replaced.
                        textFieldNumberValueState.value = newValue
                    }
                },
                requester = focusRequester,
                hasFocus = remember {
                    {
                        // This remember has no keys, so the lambda is built once per call site and
                        // keeps writing the holders it captured on first composition.
                        hasFocusFieldCar.value = true
                        isNeedChangeBorderColor.value = true
                    }
                }
            )
            // The caption, car list and divider appear only when model is non-null and has a
            // QUICK_CAR_SELECTION item; a null item name gives an empty caption.
            model?.getItemByType(FieldMiniCaskoTypeEnum.QUICK_CAR_SELECTION)?.let { item ->
                Text(
                    text = item.name ?: "",
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen._2sdp),
                        bottom = dimensionResource(R.dimen._2sdp)
                    ),
                    style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
                )
                // Read inside the let because only the car-click lambda uses it, and it is one of
                // that lambda's remember keys.
                val focusManager = LocalFocusManager.current
                CarModels(
                    list = item.cars,
                    enableAll = emptyFieldCar,
                    selectedItemIndex = selectedItemIndex,
                    onClickItem = remember(
                        carItemModel, focusManager
                    ) {
                        { car: CarModel ->
                            carItemModel.value = car
                            // Picking a car clears the active border and takes focus away from the
                            // number field, but hasFocusFieldCar is left unchanged.
                            isNeedChangeBorderColor.value = false
                            focusManager.clearFocus()
                        }
                    }
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(R.dimen._12sdp),
                            bottom = dimensionResource(R.dimen._8sdp)
                        )
                )
            }
            // When no CITY item exists, the row still shows, using the city_registration_car
            // string as its title and an empty text if cityState is null.
            val cityModel = model?.getItemByType(FieldMiniCaskoTypeEnum.CITY)
            // The controller can be null, and then the icon tap skips hiding the keyboard and only
            // calls clickIcon.
            val keyboardController = LocalSoftwareKeyboardController.current
            // isClickIcon is the caller's sheet flag as this composition holds it; only the
            // keyboard is hidden before clickIcon() runs.
            TextFlowWithInfoIcon(
                title = cityModel?.name ?: stringResource(R.string.city_registration_car),
                textContent = cityState.value ?: "",
                isChecked = false,
                clickInfo = remember(onCLickInfo) {
                    { onCLickInfo(FieldMiniCaskoTypeEnum.CITY) }
                },
                clickIcon = {
                    keyboardController?.hide()
                    clickIcon()
                }
            )
            // A tap on the date only forwards to onDateFrom.
            DateFlowWithStartIcon(
                isActive = true,
                title = stringResource(R.string.minikasko_osago_day_start),
                textContent = dateFrom.value ?: "",
                clickIconDate = remember(onDateFrom) {
                    { onDateFrom() }
                }
            )
        }
    }
}

/*
 * Renders the green next button of the manual car-number step. Its enabled flag comes from the
 * number validation state and the car field's empty flag, or from a car that has already been
 * selected. A tap goes to greenCardFirstEnterSearchClick, which either continues with the selected
 * car or searches by the typed text.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.CarModel

import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

@Composable
internal fun GreenCardFirstEnterButton(
    showPhoneError: State<Boolean>,
    emptyFieldCar: MutableState<Boolean>,
    carItemModel: MutableState<CarModel>,
    onClickCondition: (CarModel) -> Unit,
    onClickSearch: (String) -> Unit,
    textFieldNumberValueState: MutableState<TextFieldValue>,
) {
    val button = ButtonViewConfigurator.GREEN_BUTTON
    // The configurator's mutable text and enabled values are set on every recomposition, before
    // BaseButton reads them.
    button.buttonTextRes.value = R.string.trusted_persons_card_legal_btn_next
    // Reads as (no number error && field not empty) || selected car has a number. A selected car
    // enables the button regardless of the typed text.
    button.isEnabled.value =
        !showPhoneError.value && !emptyFieldCar.value || carItemModel.value.govNum.isNotEmpty()
    BaseButton(
        button,
        onClick = remember(carItemModel, onClickCondition, onClickSearch, textFieldNumberValueState) {
            greenCardFirstEnterSearchClick(carItemModel, onClickCondition, onClickSearch, textFieldNumberValueState)
        }
    )
}

package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.OsagoCity
import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

internal class NextButtonContent(
    private val showPhoneError: State<Boolean>,
    private val cityState: State<String?>,
    private val emptyFieldCar: MutableState<Boolean>,
    private val carItemModel: MutableState<CarModel>,
    private val onClickFind: (CarModel, String, String) -> Unit,
    private val cityItemState: State<OsagoCity?>,
    private val onClickSearch: (String) -> Unit,
    private val textFieldNumberValueState: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke() {
        // Text and enabled flag are reassigned on every recomposition, so they follow the current
        // state values.
        val greenButton = ButtonViewConfigurator.GREEN_BUTTON
        greenButton.buttonTextRes.value = R.string.trusted_persons_card_legal_btn_next
        // Enabled when a city is chosen and either a valid car number is typed or a listed car is picked
        greenButton.isEnabled.value =
            if (!showPhoneError.value && (cityState.value ?: "").isNotEmpty() && !emptyFieldCar.value) {
                // This branch needs no number error (showPhoneError false), a non-empty city and
                // emptyFieldCar false. A null city counts as empty in both branches.
                true
            } else carItemModel.value.govNum.isNotEmpty() && (cityState.value ?: "").isNotEmpty()
        BaseButton(
            greenButton,
            onClick = remember(carItemModel, onClickFind, cityItemState, onClickSearch, textFieldNumberValueState) {
                FindCarAction(
                    carItemModel = carItemModel,
                    onClickFind = onClickFind,
                    cityItemState = cityItemState,
                    onClickSearch = onClickSearch,
                    textFieldNumberValueState = textFieldNumberValueState,
                )
            },
        )
    }
}

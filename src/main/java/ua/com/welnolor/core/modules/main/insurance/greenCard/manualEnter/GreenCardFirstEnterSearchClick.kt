package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.CarModel

/** Continues with the selected car if it has a number, otherwise searches by the entered number. */
internal fun greenCardFirstEnterSearchClick(
    carItemModel: MutableState<CarModel>,
    onClickCondition: (CarModel) -> Unit,
    onClickSearch: (String) -> Unit,
    textFieldNumberValueState: MutableState<TextFieldValue>,
): () -> Unit = {
    when {
        // A selected car with a number wins even when text was also typed. An empty number falls
        // back to searching by the field text.
        carItemModel.value.govNum.isNotEmpty() -> {
            onClickCondition.invoke(carItemModel.value)
        }
        else -> onClickSearch.invoke(textFieldNumberValueState.value.text)
    }
}

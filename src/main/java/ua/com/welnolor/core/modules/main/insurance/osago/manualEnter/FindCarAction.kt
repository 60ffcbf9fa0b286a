/*
 * Serves as the next button's click handler in NextButtonContent; the states are read at click
 * time, not when the object is built.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.OsagoCity

internal class FindCarAction(
    private val carItemModel: MutableState<CarModel>,
    private val onClickFind: (CarModel, String, String) -> Unit,
    private val cityItemState: State<OsagoCity?>,
    private val onClickSearch: (String) -> Unit,
    private val textFieldNumberValueState: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        // A non-empty govNum sends the whole car with the city's mtsbuCode and regionId as
        // strings; otherwise only the typed number text goes to onClickSearch.
        if (carItemModel.value.govNum.isNotEmpty()) {
            onClickFind(
                carItemModel.value,
                cityItemState.value?.mtsbuCode.toString(),
                cityItemState.value?.regionId.toString(),
            )
        } else {
            onClickSearch(textFieldNumberValueState.value.text)
        }
    }
}

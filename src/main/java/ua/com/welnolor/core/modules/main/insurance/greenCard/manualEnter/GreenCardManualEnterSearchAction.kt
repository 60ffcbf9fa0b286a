/*
 * Handles the search button. With search fields present, it stores a non-empty brand and model in
 * GreenCardObject and sends the entered car data on. Otherwise it passes the typed number to the
 * next-step callback. Every state value is read when the action runs, not when it is built.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.SearchGreenCardModel

import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject

private class GreenCardManualEnterSearchAction(
    private val fieldsSearch: SearchGreenCardModel?,
    private val markState: State<OsagoCarBrand?>,
    private val modelState: State<OsagoCarModel?>,
    private val clickToDirection: (String, String, String, String, String) -> Unit,
    private val categoryState: State<OsagoCarCategory?>,
    private val nextClick: (String) -> Unit,
    private val vinState: MutableState<String>,
    private val yearState: MutableState<String>,
    private val textFieldNumberValueState: MutableState<TextFieldValue>
) : Function0<Unit> {
    override fun invoke() {
        // With search fields present, go on with the entered car data; otherwise search by number.
        if (fieldsSearch != null) {
            // A null or empty brand leaves the stored brand untouched: brand "" gives length 0 and
            // skips the write, yet "" is still passed to clickToDirection below.
            if ((markState.value?.brand?.length ?: 0) > 0) {
                GreenCardObject.brand = markState.value?.brand.toString()
            }
            if ((modelState.value?.name?.length ?: 0) > 0) {
                GreenCardObject.model = modelState.value?.name.toString()
            }
            // Arguments go in the order brand, model, VIN, year, category type id; a null brand,
            // model or category becomes an empty string.
            clickToDirection(
                markState.value?.brand ?: "",
                modelState.value?.name ?: "",
                vinState.value,
                yearState.value,
                categoryState.value?.typeId ?: ""
            )
        } else {
            // The raw field text is passed as typed, with no trimming.
            nextClick(textFieldNumberValueState.value.text)
        }
    }
}

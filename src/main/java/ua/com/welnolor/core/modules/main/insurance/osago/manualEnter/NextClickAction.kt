/*
 * Gathers the screen's current selections into ten positional strings and passes them to one
 * navigation callback. The brand, category, model, VIN and year are read from State objects each
 * time the action runs, so they reflect the latest choice. The city and search model are fixed
 * when the action is built.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.getItemByType

import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject

/** Dispatches the "next" navigation using the current selection state of the screen. */
internal class NextClickAction(
    private val nextClick: (String, String, String, String, String, String, String, String, String, String) -> Unit,
    private val markState: State<OsagoCarBrand?>,
    private val categotyState: State<OsagoCarCategory?>,
    private val city: OsagoCity?,
    private val modelCarSearch: CarSearchOsagoModel?,
    private val modelState: State<OsagoCarModel?>,
    private val vinState: MutableState<String>,
    private val yearState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The argument order must match the callback's parameter order, since every parameter is
        // an untyped String. Missing values become "", except the two city values, which fall back
        // to OsagoModelObject's deep-link values. The VIN and year are passed as entered, with no
        // substitution.
        nextClick(
            markState.value?.brand ?: "",
            categotyState.value?.typeId ?: "",
            categotyState.value?.name ?: "",
            city?.mtsbuCode?.toString() ?: OsagoModelObject.cityCodeDeepLink,
            categotyState.value?.engineSize ?: "",
            modelCarSearch?.getItemByType(FieldAliasEnum.govNum)?.value ?: "",
            modelState.value?.name ?: "",
            city?.regionId?.toString() ?: OsagoModelObject.regionIdDeepLink,
            vinState.value,
            yearState.value,
        )
    }
}

/*
 * Draws the form's green button as a composable lambda. The button text depends on whether
 * OsagoModelObject reports edit mode, and its enabled flag is recomputed from the validation
 * states each time the body runs. The click handler is stored in the composer and rebuilt only
 * when one of its compared inputs changes. On click it reads the current year, VIN, category,
 * model, brand, city and search model and passes them to nextClick as ten strings.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCity

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * The State fields are read through .value only inside invoke and inside the click closure, so a
 * click always sends the values held at click time.
 */
internal class OsagoManualEnterButtonLambda(
    private val showNumberError: State<Boolean>,
    private val showYearErrorText: State<String>,
    private val modelState: State<OsagoCarModel?>,
    private val categotyState: State<OsagoCarCategory?>,
    private val nextClick: (String, String, String, String, String, String, String, String, String, String) -> Unit,
    private val markState: State<OsagoCarBrand?>,
    private val city: OsagoCity,
    private val modelCarSearch: CarSearchOsagoModel,
    private val isFieldVINEmpty: MutableState<Boolean>,
    private val isFieldYearEmpty: MutableState<Boolean>,
    private val isFieldModelEmpty: MutableState<Boolean>,
    private val isCategoryEmpty: MutableState<Boolean>,
    private val vinState: MutableState<String>,
    private val yearState: MutableState<String>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When composer.shouldExecute, fed by the caller's changed bits, returns false, the body
        // is skipped and the composer jumps to the end of the group.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-350375626, changed, -1, "ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoManualEnter.<anonymous>.<anonymous>.<anonymous> (OsagoManualEnterScreen.kt:598)")
            }
            // The text and enabled flag are written into GREEN_BUTTON's own value holders before
            // it is passed to BaseButton.
            ButtonViewConfigurator.GREEN_BUTTON.also {
                it.buttonTextRes.value =
                    if (!OsagoModelObject.isEditManualScreen()) {
                        R.string.trusted_persons_card_legal_btn_next
                    } else {
                        R.string.co_save
                    }
                // Enabled only when every required field is filled in and valid
                it.isEnabled.value = !showNumberError.value && !isFieldVINEmpty.value &&
                        !isFieldYearEmpty.value && showYearErrorText.value.isEmpty() &&
                        (modelState.value?.name?.isNotBlank() == true || !isFieldModelEmpty.value) &&
                        (categotyState.value?.name?.isNotBlank() == true || !isCategoryEmpty.value)
            }.let {
                // Non-short-circuit `or` makes every changed call run, because each call also
                // records its argument for the next comparison. vinState and yearState are not
                // compared, since the closure reads them only when clicked.
                val invalid = composer.changed(nextClick) or composer.changed(markState) or
                        composer.changed(categotyState) or composer.changedInstance(city) or
                        composer.changedInstance(modelCarSearch) or composer.changed(modelState)
                var onClick = composer.rememberedValue()
                // Composer.Empty marks the first composition, when nothing has been stored yet.
                if (invalid || onClick == Composer.Empty) {
                    onClick = {
                        nextClick(
                            yearState.value,
                            vinState.value,
                            categotyState.value?.id.toString(),
                            categotyState.value?.name.toString(),
                            modelState.value?.id.toString(),
                            modelState.value?.name.toString(),
                            markState.value?.id.toString(),
                            markState.value?.name.toString(),
                            city.toString(),
                            modelCarSearch.toString()
                        )
                    }
                    composer.updateRememberedValue(onClick)
                }
                // rememberedValue returns an untyped value, so it is cast back to the click
                // function type.
                @Suppress("UNCHECKED_CAST")
                BaseButton(it, null, onClick as () -> Unit, composer, 0, 2)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

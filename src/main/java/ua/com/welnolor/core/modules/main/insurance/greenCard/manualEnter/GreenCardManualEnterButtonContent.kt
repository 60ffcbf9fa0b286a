/*
 * Draws a next button whose label and enabled flag are written into the green button configurator
 * on each composition, reading the validation states passed in. Pressing it runs a remembered
 * GreenCardSubmitAction built from the search fields and the brand, model, category, VIN, year and
 * number states.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.SearchGreenCardModel

import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class GreenCardManualEnterButtonContent(
    private val showNumberError: State<Boolean>,
    private val fieldsSearch: SearchGreenCardModel?,
    private val showYearErrorText: State<String>,
    private val modelState: State<OsagoCarModel?>,
    private val categoryState: State<OsagoCarCategory?>,
    private val markState: State<OsagoCarBrand?>,
    private val clickToDirection: (yearNumValue: String, modelId: String, brandId: String, categoryId: String, codeStateNum: String) -> Unit,
    private val nextClick: (index: String) -> Unit,
    private val textFieldNumberValueState: MutableState<TextFieldValue>,
    private val isFieldVinEmpty: MutableState<Boolean>,
    private val isFieldYearEmpty: MutableState<Boolean>,
    private val isFieldModelEmpty: MutableState<Boolean>,
    private val isCategoryEmpty: MutableState<Boolean>,
    private val vinState: MutableState<String>,
    private val yearState: MutableState<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // apply and also write into the object GREEN_BUTTON yields and return that same object,
        // which BaseButton then receives.
        val greenButton = ButtonViewConfigurator.GREEN_BUTTON.apply {
            buttonTextRes.value = R.string.trusted_persons_card_legal_btn_next
        }.also { buttonConfigurator ->
            buttonConfigurator.isEnabled.value =
                if (showNumberError.value && fieldsSearch == null) {
                    // A shown number error with no search fields enables the button whatever the
                    // other checks say.
                    true
                } else {
                    // Otherwise any flagged empty VIN or year, a year error text, or a model or
                    // category without a non-blank name while its empty flag is set disables it.
                    // For example, a null model with isFieldModelEmpty true disables the button,
                    // but the same model with the flag false does not.
                    !(isFieldVinEmpty.value
                            || isFieldYearEmpty.value
                            || showYearErrorText.value.isNotEmpty() ||
                            ((!(modelState.value?.name?.isNotBlank() ?: false)) && isFieldModelEmpty.value)
                            || ((!(categoryState.value?.name?.isNotBlank()
                        ?: false)) && isCategoryEmpty.value))
                }
        }
        // vinState and yearState are passed to the action but are not remember keys, so replacing
        // only those objects does not rebuild it.
        BaseButton(
            config = greenButton,
            action = remember(
                fieldsSearch,
                markState,
                modelState,
                clickToDirection,
                categoryState,
                nextClick,
                textFieldNumberValueState
            ) {
                GreenCardSubmitAction(
                    fieldsSearch = fieldsSearch,
                    markState = markState,
                    modelState = modelState,
                    clickToDirection = clickToDirection,
                    categoryState = categoryState,
                    nextClick = nextClick,
                    vinState = vinState,
                    yearState = yearState,
                    textFieldNumberValueState = textFieldNumberValueState
                )
            }
        )
    }
}

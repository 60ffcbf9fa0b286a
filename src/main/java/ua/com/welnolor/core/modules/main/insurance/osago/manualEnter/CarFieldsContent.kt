/*
 * Renders a manual car-entry form: a plate-number field is always shown, and when a search result
 * is supplied, brand, model, VIN, type, category and year fields are shown prefilled from it. The
 * class keeps no state of its own. Every value and flag it reads or writes lives in State objects
 * and callbacks handed in by its owner. Typed text goes through onValueChange handlers that filter
 * it, copy it into the shared states and call validateTextType with the field's alias. Picker
 * fields set isClickIcon and call clickIcon. The empty flags are reassigned every time the search
 * branch composes.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.getItemByType

import kotlin.jvm.internal.Ref

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.CarFieldFlow
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.CarTextFlow

/**
 * Values picked elsewhere (brand, model, type, category, error texts) arrive as read-only State.
 * Flags and texts this form writes back arrive as MutableState. isClickIcon is a plain boolean
 * holder that is set to true before every clickIcon call and is never reset here.
 */
internal class CarFieldsContent(
    private val showNumberError: State<Boolean>,
    private val validateTextType: (value: String, type: FieldAliasEnum?) -> Unit,
    private val textFieldNumberValueState: MutableState<TextFieldValue>,
    private val modelCarSearch: CarSearchOsagoModel?,
    private val markState: State<OsagoCarBrand?>,
    private val modelState: State<OsagoCarModel?>,
    private val showVinErrorText: State<String>,
    private val carTypeState: State<OsagoCarType?>,
    private val categoryState: State<OsagoCarCategory?>,
    private val showYearErrorText: State<String>,
    private val readOnlyState: MutableState<Boolean>,
    private val isFieldBrandEmpty: MutableState<Boolean>,
    private val clickIcon: (type: FieldAliasEnum) -> Unit,
    private val isClickIcon: Ref.BooleanRef,
    private val isFieldModelEmpty: MutableState<Boolean>,
    private val vinState: MutableState<String>,
    private val isFieldVINEmpty: MutableState<Boolean>,
    private val isCarTypeEmpty: MutableState<Boolean>,
    private val isCategoryEmpty: MutableState<Boolean>,
    private val yearState: MutableState<String>,
    private val isFieldYearEmpty: MutableState<Boolean>
) {

/**
 * Declared as an operator, so an instance is invoked like a composable function, e.g.
 * CarFieldsContent(...)().
 */
@Composable
operator fun invoke() {
    Column(
        modifier = Modifier
            .padding(
                dimensionResource(R.dimen._16sdp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //--------------------Car Number-------------------------------------------

        Text(
            stringResource(id = R.string.number_car),
            style = TextBody.medium()
        )
        // ---------Number Car Field--------------------

        CarFieldFlow(
            status = "",
            enabled = true,
            isError = showNumberError.value,
            readOnly = readOnlyState.value,
            value = textFieldNumberValueState.value,
            onValueChange = remember(validateTextType, textFieldNumberValueState) {
                { newValue: TextFieldValue ->
                    textFieldNumberValueState.value = newValue
                    // A null alias marks this as the plate number. The new text is stored before
                    // validation with no filtering, so plate input is never rejected by this
                    // handler.
                    validateTextType(newValue.text, null)
                }
            },
            hint = "AA1233TT",
            onResetIconClicked = remember { {} }
        )

        // ---------Car Fields with Brand, Model, VIN, Year----------

        if (modelCarSearch != null) {
            // This state is written during composition. Once a search result exists, the plate
            // field becomes read-only, and nothing in this form sets it back to false.
            readOnlyState.value = true

            //-------------OsagoCar Mark---------------------------------------------
            val brandItem =  modelCarSearch.getItemByType(FieldAliasEnum.brand)
            // Brand counts as empty when the search result has no brand item or its value is
            // empty. That flag decides below whether the model field waits for a brand picked in
            // markState.
            isFieldBrandEmpty.value = brandItem?.value?.isEmpty() ?: true

                // The displayed value comes from the user-picked brand first, then the prefilled
                // item value, then empty text. A tap on the icon does nothing when the search
                // result has no brand item.
                CarTextFlow(
                    isError = false,
                    hint = brandItem?.name ?: stringResource(R.string.car_brand),
                    value = markState.value?.brand ?: brandItem?.value ?: "",
                    iconClicked = {
                        brandItem?.let {
                            // The holder is set before the callback, so the flag is already true
                            // when the owner's clickIcon runs.
                            isClickIcon.element = true
                            clickIcon(FieldAliasEnum.brand)
                        }
                    }
                )
            //----------------Car Model------------------------------
            val modelItem = modelCarSearch.getItemByType(FieldAliasEnum.model)
            isFieldModelEmpty.value = modelItem?.value?.isEmpty() ?: true
            // Once any model has been picked, the flag is set to true whatever the prefilled value
            // was.
            if (modelState.value != null) isFieldModelEmpty.value = true

                CarTextFlow(
                    // without a preset brand the model is only selectable once a brand is chosen
                    enabled = if (isFieldBrandEmpty.value) {
                        // For example, with no preset brand, a markState brand that is null or
                        // blank leaves the model disabled, while any non-blank brand enables it.
                        // With a preset brand, the model is always enabled.
                        markState.value?.brand?.isNotBlank() ?: false
                    } else {
                        true
                    },
                    isError = false,
                    hint = modelItem?.name ?: stringResource(R.string.osago_auto_model),
                    value = modelState.value?.name ?: modelItem?.value ?: "",
                    iconClicked = {
                        modelItem?.let {
                            isClickIcon.element = true
                            clickIcon(FieldAliasEnum.model)
                        }
                    }
                )
            //----------------VIN Code-------------------------------

            val vinItem = modelCarSearch.getItemByType(FieldAliasEnum.vinNum)
            // The label uses the item's name and shows blank text when the search result has no
            // VIN item.
            Text(
                text = vinItem?.name ?: "",
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen._4sdp)
                ),
                style = TextBody.medium()
            )
            // TextFieldValue.Saver keeps the text and cursor across recreation. The initializer
            // runs only on first composition, so a later change of vinItem does not overwrite what
            // the user typed.
            val vinValueState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue(vinItem?.value ?: ""))
            }
            // Only ASCII letters and digits are allowed. An edit containing any other character,
            // such as a space or a dash, is dropped as a whole and the previous text stays.
            val vinAllowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

                CarFieldFlow(
                    isError = showVinErrorText.value.isNotEmpty(),
                    status = showVinErrorText.value,
                    readOnly = false,
                    enabled = true,
                    value = vinValueState.value,
                    onValueChange = remember(validateTextType, vinValueState) {
                        { newValue: TextFieldValue ->
                            if (newValue.text.all { it in vinAllowedChars }) {
                                vinValueState.value = newValue
                                // The text and empty flag are mirrored before validation, so the
                                // owner's states match the text that validateTextType receives.
                                vinState.value = newValue.text
                                isFieldVINEmpty.value = newValue.text.isEmpty()
                                validateTextType(newValue.text, FieldAliasEnum.vinNum)
                            }
                        }
                    },
                    onResetIconClicked = remember { {} }
                )
            //---------------Car Type----------------------------

            val carTypeItem =  modelCarSearch.getItemByType(FieldAliasEnum.carType)
            // When the search result has no car type value, the category field below stays locked
            // until a type is picked.
            isCarTypeEmpty.value = carTypeItem?.value?.isEmpty() ?: true

                CarTextFlow(
                    isError = false,
                    hint = carTypeItem?.name ?: "",
                    value = carTypeState.value?.name?: carTypeItem?.value ?: "",
                    iconClicked = {
                        carTypeItem?.let {
                            isClickIcon.element = true
                            clickIcon(FieldAliasEnum.carType)
                        }
                    }
                )
            //------------Car Category----------------------------

            val categoryItem =  modelCarSearch.getItemByType(FieldAliasEnum.category)
            isCategoryEmpty.value = categoryItem?.value?.isEmpty() ?: true
            // Once any category has been picked, the flag is set to true whatever the prefilled
            // value was.
            if (categoryState.value != null) isCategoryEmpty.value = true

                CarTextFlow(
                    // without a preset car type the category is only selectable once a type is chosen
                    enabled = if (isCarTypeEmpty.value) {
                        // For example, with no preset type, a carTypeState name that is null or
                        // blank disables the category field, and a non-blank name enables it.
                        carTypeState.value?.name?.isNotBlank() ?: false
                    } else {
                        true
                    },
                    isError = false,
                    hint = categoryItem?.name ?: "",
                    value = categoryState.value?.name ?: categoryItem?.value ?: "",
                    iconClicked = {
                        categoryItem?.let {
                            isClickIcon.element = true
                            clickIcon(FieldAliasEnum.category)
                        }
                    }
                )
            //-------------Car Year------------------------------------
            val yearItem = modelCarSearch.getItemByType(FieldAliasEnum.year)

            // The label falls back to blank text when the search result has no year item.
            Text(
                text = yearItem?.name ?: "",
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen._4sdp)
                ),
                style = TextBody.medium()
            )
            // This is restored across recreation like the VIN. The prefilled year is read only on
            // first composition.
            val yearValueState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue(yearItem?.value ?: ""))
            }
            // Only the length is capped here. "2024" is accepted and "20245" is dropped.
            // KeyboardType.Number only selects the keyboard, so pasted non-digit text of up to
            // four characters still passes.
            val yearLength = 4

                FieldFlowWithDate(
                    inputType = KeyboardType.Number,
                    isError = showYearErrorText.value.isNotEmpty(),
                    status = showYearErrorText.value,
                    placeholder = "----",
                    readOnly = false,
                    isReset = true,
                    value = yearValueState.value,
                    onValueChange = remember(validateTextType, yearValueState) {
                        { newValue: TextFieldValue ->
                            if (newValue.text.length <= yearLength) {
                                // The same mirroring order as the VIN applies: the field, the
                                // shared text and the empty flag are updated first, then
                                // validation runs.
                                yearValueState.value = newValue
                                yearState.value = newValue.text
                                isFieldYearEmpty.value = newValue.text.isEmpty()
                                validateTextType(newValue.text, FieldAliasEnum.year)
                            }
                        }
                    },
                    onResetIconClicked = remember { {} }
                )

            // The Unit key makes this run once when the branch enters composition. It validates
            // the prefilled or restored VIN and year, so their errors and empty flags are correct
            // before any typing. A field the search result lacks is skipped.
            LaunchedEffect(key1 = Unit) {
                if (vinItem != null) {
                    // This reads the current saveable text, which may differ from vinItem's value
                    // after restoration.
                    isFieldVINEmpty.value = vinValueState.value.text.isEmpty()
                    validateTextType(vinValueState.value.text, FieldAliasEnum.vinNum)
                }
                if (yearItem != null) {
                    // As with the VIN, the restored year text is used rather than yearItem's
                    // original value.
                    isFieldYearEmpty.value = yearValueState.value.text.isEmpty()
                    validateTextType(yearValueState.value.text, FieldAliasEnum.year)
                }
            }
        }
    }
}
}

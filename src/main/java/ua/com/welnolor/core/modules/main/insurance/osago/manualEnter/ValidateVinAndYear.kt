/*
 * Sets the VIN and year empty flags, then runs the shared validator on each of the two fields.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.FieldBlock

/** Validates VIN and year fields; updates is-field-empty state and invokes validateTextType. */
internal fun validateVinAndYear(
    validateTextType: (String, FieldAliasEnum) -> Unit,
    vinItem: FieldBlock?,
    yearItem: FieldBlock?,
    textFieldVINValueState: MutableState<TextFieldValue>,
    isFieldVINEmpty: MutableState<Boolean>,
    textFieldYearValueState: MutableState<TextFieldValue>,
    isFieldYearEmpty: MutableState<Boolean>,
) {
    // The empty flags come from the text field states, not from the FieldBlock items.
    isFieldVINEmpty.value = textFieldVINValueState.value.text.isEmpty()
    isFieldYearEmpty.value = textFieldYearValueState.value.text.isEmpty()
    // Validation uses the item values instead, so what is validated can differ from what is
    // displayed. A null item is validated as "".
    validateTextType(vinItem?.value ?: "", FieldAliasEnum.vinNum)
    validateTextType(yearItem?.value ?: "", FieldAliasEnum.year)
}

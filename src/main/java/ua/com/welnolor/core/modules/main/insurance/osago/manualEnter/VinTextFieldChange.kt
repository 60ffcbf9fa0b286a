/*
 * Handles each edit of the VIN text field. It validates the edit, keeps only the allowed
 * characters, upper-cases them, and writes the result into three shared states.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.FieldAliasEnum

/** Value-change handler for the VIN field: validates, filters disallowed characters and upper-cases the rest. */
internal class VinTextFieldChange(
    private val validateTextType: (String, FieldAliasEnum) -> Unit,
    private val allowedCharacters: String,
    private val textFieldVinValueState: MutableState<TextFieldValue>,
    private val vinState: MutableState<String>,
    private val isFieldVINEmpty: MutableState<Boolean>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // The validator sees the raw, unfiltered input.
        validateTextType(it.text, FieldAliasEnum.vinNum)
        // The filter matches exact characters before upper-casing. For example, with
        // allowedCharacters "AB12", the input "a1B2" keeps "1B2".
        val filteredText = it.text.filter { char -> allowedCharacters.contains(char) }
        textFieldVinValueState.value = it.copy(text = filteredText.uppercase())
        vinState.value = filteredText.uppercase()
        // The empty flag is true when every typed character was removed.
        isFieldVINEmpty.value = filteredText.isEmpty()
    }
}

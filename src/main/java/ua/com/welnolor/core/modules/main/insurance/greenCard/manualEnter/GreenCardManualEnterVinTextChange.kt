/*
 * Change handler for the VIN field: it validates the raw input, then stores a filtered,
 * upper-cased copy in both the field state and the VIN string, and updates the empty flag.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum

private class GreenCardManualEnterVinTextChange(
    private val validateTextType: (String, FieldMiniCaskoTypeEnum) -> Unit,
    private val allowedCharacters: String,
    private val textFieldVINValueState: MutableState<TextFieldValue>,
    private val vinState: MutableState<String>,
    private val isFieldVINEmpty: MutableState<Boolean>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        // Validation sees the unfiltered text, including characters that the next step removes.
        validateTextType(value.text, FieldMiniCaskoTypeEnum.VIN_NUM)
        // Keep only allowed VIN characters, in upper case.
        val text = value.text.filter { allowedCharacters.contains(it) }.uppercase()
        textFieldVINValueState.value = value.copy(text = text)
        vinState.value = text.uppercase()
        // The flag follows the filtered text, so input made only of disallowed characters counts
        // as empty.
        isFieldVINEmpty.value = text.isEmpty()
    }
}

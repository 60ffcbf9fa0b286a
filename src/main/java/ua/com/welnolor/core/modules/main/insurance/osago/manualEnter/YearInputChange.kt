/*
 * Handles edits to the year field: each input is validated, but only text up to maxCharacters long
 * updates the field value, the year string and the empty flag together.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.insurance.model.FieldAliasEnum

internal class YearInputChange(
    private val validateTextType: (String, FieldAliasEnum) -> Unit,
    private val maxCharacters: Int,
    private val textFieldYearValueState: MutableState<TextFieldValue>,
    private val yearState: MutableState<String>,
    private val isFieldYearEmpty: MutableState<Boolean>
) : Function1<TextFieldValue, Unit> {

    override fun invoke(value: TextFieldValue) {
        validateTextType(value.text, FieldAliasEnum.year)
        // Longer input is dropped, so with maxCharacters 4, a fifth digit typed after 2019 leaves
        // 2019 shown.
        if (value.text.length <= maxCharacters) {
            textFieldYearValueState.value = value
            yearState.value = value.text
            isFieldYearEmpty.value = value.text.isEmpty()
        }
    }
}

/*
 * Text-change handler for the year field that validates every input as YEAR but accepts it only up
 * to maxCharacters.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum

class YearFieldChange(
    private val validateTextType: (String?, FieldMiniCaskoTypeEnum?) -> Unit,
    private val maxCharacters: Int,
    private val textFieldYearValueState: MutableState<TextFieldValue>,
    private val yearState: MutableState<String>,
    private val isFieldYearEmpty: MutableState<Boolean>,
) : (TextFieldValue) -> Unit {

    override fun invoke(textFieldValue: TextFieldValue) {
        validateTextType(textFieldValue.text, FieldMiniCaskoTypeEnum.YEAR)

        // Longer input is dropped and all three states keep their values; with maxCharacters 4,
        // typing into "2019" leaves "2019", although validation saw five characters.
        if (textFieldValue.text.length <= maxCharacters) {
            textFieldYearValueState.value = textFieldValue
            yearState.value = textFieldValue.text

            // Recomputed on each accepted change, so clearing the field sets it true.
            isFieldYearEmpty.value = textFieldValue.text.isEmpty()
        }

    }

}

/*
 * Text-change handler for the government number field that validates the raw input as GOV_NUM,
 * then stores it uppercased in the field state.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum

class GovNumberChangeHandler(
    private val validateTextType: (String?, FieldMiniCaskoTypeEnum?) -> Unit,
    private val textFieldNumberValueState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

    override fun invoke(textFieldValue: TextFieldValue) {
        validateTextType(textFieldValue.text, FieldMiniCaskoTypeEnum.GOV_NUM)

        val value = textFieldValue.text.uppercase()

        // copy keeps the typed selection and composition and replaces only the text, so "ab12" is
        // stored as "AB12".
        textFieldNumberValueState.value = textFieldValue.copy(text = value)

    }

}

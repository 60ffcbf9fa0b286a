/*
 * Handles edits to the registration number field: it validates the raw text as govNum, then stores
 * it upper-cased.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.insurance.model.FieldAliasEnum

internal class GovNumberInputChange(
    private val validateTextType: (String, FieldAliasEnum) -> Unit,
    private val textFieldNumberValueState: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {

    override fun invoke(value: TextFieldValue) {
        validateTextType(value.text, FieldAliasEnum.govNum)
        // copy keeps the typed value's cursor and selection and replaces only its text.
        textFieldNumberValueState.value = value.copy(text = value.text.uppercase())
    }
}

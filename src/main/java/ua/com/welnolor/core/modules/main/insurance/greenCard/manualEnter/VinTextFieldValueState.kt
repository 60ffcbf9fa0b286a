/*
 * Builds the initial VIN field state from the VIN item's value, with the cursor placed after the
 * last character.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.DestinationFieldsModel

private class VinTextFieldValueState(
    private val vinItem: DestinationFieldsModel?
) : Function0<MutableState<TextFieldValue>> {
    override fun invoke(): MutableState<TextFieldValue> {
        // A null item or value gives empty text with the cursor at 0; "ABC" puts the cursor at 3.
        val text = vinItem?.value ?: ""
        return mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(text.length)
            )
        )
    }
}

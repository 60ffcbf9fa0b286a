/*
 * Builds the initial year field state from the year item's value, with a collapsed selection at
 * the end of the text.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.DestinationFieldsModel

private class YearTextFieldValueState(
    private val yearItem: DestinationFieldsModel?
) : Function0<MutableState<TextFieldValue>> {
    override fun invoke(): MutableState<TextFieldValue> {
        // For "2015" the cursor lands at 4; a missing item gives "" with the cursor at 0, and each
        // call makes a new state.
        val text = yearItem?.value ?: ""
        return mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(text.length)
            )
        )
    }
}

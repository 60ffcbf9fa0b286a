/*
 * Reacts to each edit of the car number field: validates the raw text, stores an uppercased copy
 * in state and records whether the field is now empty.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import java.util.Locale

private class CarNumberChangeHandler(
    private val validateNumber: (String) -> Unit,
    private val emptyFieldCar: MutableState<Boolean>,
    private val textFieldNumberValueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // Validation sees the text as typed, so "ab12" is checked as "ab12" while "AB12" is what
        // gets stored.
        validateNumber(it.text)
        // copy keeps the edit's cursor and selection, and Locale.ROOT keeps uppercasing
        // independent of the device locale.
        textFieldNumberValueState.value = it.copy(text = it.text.uppercase(Locale.ROOT))
        emptyFieldCar.value = it.text.isEmpty()
    }
}

/*
 * Builds the number field's change handler: it validates the text as typed, stores an uppercased
 * copy that keeps cursor and selection, and updates the empty flag.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import java.util.Locale

fun uppercaseNumberChange(
    validateNumber: (String) -> Unit,
    emptyFieldCar: MutableState<Boolean>,
    textFieldNumberValueState: MutableState<TextFieldValue>
): (TextFieldValue) -> Unit {
    return {
        validateNumber(it.text)
        // For example, "aa1234" is validated as typed but stored as "AA1234"; Locale.ROOT keeps
        // casing the same on any device language.
        textFieldNumberValueState.value =
            it.copy(text = it.text.uppercase(Locale.ROOT))
        emptyFieldCar.value = it.text.isEmpty()
    }
}

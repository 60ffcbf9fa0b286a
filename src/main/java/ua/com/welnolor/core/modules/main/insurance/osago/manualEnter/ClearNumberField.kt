/*
 * Builds a handler that puts a new empty value into the number field, which drops the old cursor
 * and selection, and sets the empty flag to true.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

fun clearNumberField(
    emptyFieldCar: MutableState<Boolean>,
    textFieldNumberValueState: MutableState<TextFieldValue>
): () -> Unit {
    return {
        textFieldNumberValueState.value = TextFieldValue("")
        emptyFieldCar.value = true
    }
}

/*
 * Empties the car number field and marks it empty, matching what CarNumberChangeHandler records
 * when the user deletes all text by hand.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class ClearCarNumberAction(
    private val emptyFieldCar: MutableState<Boolean>,
    private val textFieldNumberValueState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        textFieldNumberValueState.value = TextFieldValue("")
        emptyFieldCar.value = true
    }
}

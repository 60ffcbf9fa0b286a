/*
 * Recomputes both empty flags from the current text of the VIN and year fields; its signature
 * matches a coroutine effect block.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.CoroutineScope

// Effect body that refreshes the "empty" flags of the VIN and year fields.
private class GreenCardManualEnterVinYearEmptyCheck(
    private val textFieldVINValueState: MutableState<TextFieldValue>,
    private val isFieldVINEmpty: MutableState<Boolean>,
    private val textFieldYearValueState: MutableState<TextFieldValue>,
    private val isFieldYearEmpty: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and each run just overwrites the flags, so repeated runs give the same
     * result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        isFieldVINEmpty.value = textFieldVINValueState.value.text.isEmpty()
        isFieldYearEmpty.value = textFieldYearValueState.value.text.isEmpty()
    }
}

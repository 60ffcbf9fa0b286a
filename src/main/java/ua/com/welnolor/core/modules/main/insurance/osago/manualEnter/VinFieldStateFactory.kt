package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.FieldBlock

/** Initialiser for the VIN TextFieldValue state: seeds text and caret position from the VIN item. */
internal class VinFieldStateFactory(
    private val vinItem: FieldBlock?,
) : () -> MutableState<TextFieldValue> {
    /**
     * Fresh state per call. The caret sits after the last character, e.g. at 17 for a 17-character
     * VIN. A null item gives empty text with the caret at 0.
     */
    override fun invoke(): MutableState<TextFieldValue> =
        mutableStateOf(
            TextFieldValue(
                text = vinItem?.value ?: "",
                selection = TextRange(vinItem?.value?.length ?: 0),
            ),
        )
}

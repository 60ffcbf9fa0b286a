package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.insurance.model.FieldBlock

/** Initialiser for the year TextFieldValue state: seeds text and caret position from the year item. */
internal class YearFieldStateFactory(
    private val yearItem: FieldBlock?,
) : () -> MutableState<TextFieldValue> {
    /**
     * Fresh state per call. The caret sits after the last character, e.g. at 4 for a four-digit
     * value. A null item gives empty text with the caret at 0.
     */
    override fun invoke(): MutableState<TextFieldValue> =
        mutableStateOf(
            TextFieldValue(
                text = yearItem?.value ?: "",
                selection = TextRange(yearItem?.value?.length ?: 0),
            ),
        )
}

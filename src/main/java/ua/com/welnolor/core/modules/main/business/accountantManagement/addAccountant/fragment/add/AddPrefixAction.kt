package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class AddPrefixAction(private val textFieldValueState: MutableState<TextFieldValue>) : () -> Unit {

    // Prepends the "+380" country code when the text lacks it and moves the cursor to the end
    override fun invoke() {
        val text = textFieldValueState.value.text
        // The prefix counts as present anywhere in the text, and is added before any existing text,
        // so "12" becomes "+38012".
        if (text.contains("+380").not())
            "+380"
                .plus(text)
                .let {
                    TextFieldValue(
                        text = it,
                        selection = TextRange(it.length)
                    )
                }
                .also { textFieldValueState.value = it }
    }

}

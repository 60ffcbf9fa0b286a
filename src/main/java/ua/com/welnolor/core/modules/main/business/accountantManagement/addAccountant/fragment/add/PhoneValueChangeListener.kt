/*
 * Handles each edit of the phone field. It passes the new text to the validator first, then stores
 * the whole new value, cursor included, in the shared state.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class PhoneValueChangeListener(
    private val validatePhone: (String) -> Unit,
    private val textFieldValueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(it: TextFieldValue) {
        validatePhone(it.text)
        textFieldValueState.value = it
    }

}

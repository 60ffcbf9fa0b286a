/*
 * Creates a new Compose state holding a default TextFieldValue, with empty text and the cursor at
 * zero, for the phone field handlers to share.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

internal object TextFieldValueStateFactory : () -> MutableState<TextFieldValue> {

    override fun invoke(): MutableState<TextFieldValue> = mutableStateOf(TextFieldValue())

}

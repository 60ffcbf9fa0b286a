/*
 * Clears focus, stores the given result in the field state, reports it through clickIcon and sets
 * the shared Ref flag. These are the error-icon click's steps, but with a passed value.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Ref

class ValidatedInputHandler(
    private val focusManager: FocusManager,
    private val fieldState: MutableState<String>,
    private val clickIcon: (String) -> Unit,
    private val isClickIcon: Ref.BooleanRef
) : (String) -> Unit {
    override fun invoke(fieldsIsValid: String) {
        focusManager.clearFocus()
        fieldState.value = fieldsIsValid
        clickIcon(fieldsIsValid)
        isClickIcon.element = true
    }
}

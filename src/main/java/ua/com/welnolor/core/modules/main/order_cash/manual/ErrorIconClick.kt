/*
 * On an error-icon click, writes the "INFO_ERROR" marker into the field state, reports it through
 * clickIcon, and sets the shared Ref flag that the caller holds.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ErrorIconClick(
    private val fieldState: MutableState<String>,
    private val clickIcon: (String) -> Unit,
    private val isClickIcon: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        fieldState.value = "INFO_ERROR"
        clickIcon("INFO_ERROR")
        isClickIcon.element = true
    }
}

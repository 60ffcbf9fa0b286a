/*
 * Callable that hides the software keyboard if one is present, then runs onClickPrivileges, in
 * that order.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class OsagoFirstEnterPrivilegesClick(
    private val keyboardController: SoftwareKeyboardController?,
    private val onClickPrivileges: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onClickPrivileges.invoke()
    }

}

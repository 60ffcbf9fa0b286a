/*
 * Holds an email field's text, error, enable and animation flags plus five callbacks, which alone
 * lack defaults and must be passed.
 */
package ua.com.welnolor.designsystem.dialog

data class ShareESimQrBottomSheetState(
    val email: String = "",
    val showError: Boolean = false,
    val btnEnable: Boolean = false,
    val textFieldEnable: Boolean = true,
    val showAnimation: Boolean = false,
    val validate: (String) -> Unit,
    val cancel: () -> Unit,
    val send: () -> Unit,
    val clearClick: () -> Unit,
    val onEndAnimation: () -> Unit
)

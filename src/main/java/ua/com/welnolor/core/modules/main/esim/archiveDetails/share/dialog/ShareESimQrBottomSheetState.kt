/*
 * Bundles the sheet's email, visibility, error and button flags with its callbacks; only the
 * callbacks lack defaults.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.share.dialog

data class ShareESimQrBottomSheetState(
    val email: String = "",
    val show: Boolean = false,
    val showError: Boolean = false,
    val btnEnable: Boolean = false,
    val validate: (String) -> Unit,
    val cancel: () -> Unit,
    val send: () -> Unit,
    val clearClick: () -> Unit,
)

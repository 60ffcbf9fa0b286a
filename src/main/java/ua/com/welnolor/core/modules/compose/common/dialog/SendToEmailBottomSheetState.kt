/*
 * Holds a send-to-email bottom sheet's entered email, visibility, error and button flags, captions
 * and four action callbacks.
 */
package ua.com.welnolor.core.modules.compose.common.dialog

data class SendToEmailBottomSheetState(
    val email: String = "",
    val show: Boolean = false,
    val showError:Boolean = false,
    val btnEnable:Boolean = false,
    val texts: SendToEmailBottomSheetTexts,
    val validate: (String)-> Unit,
    val cancel: () -> Unit,
    val send: () -> Unit,
    val clearClick: () -> Unit,
)

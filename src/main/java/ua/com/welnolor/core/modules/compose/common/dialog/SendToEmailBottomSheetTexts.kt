/*
 * Groups the title, cancel, send and error strings as one value.
 */
package ua.com.welnolor.core.modules.compose.common.dialog

data class SendToEmailBottomSheetTexts(
    val title:String,
    val cancel:String,
    val send:String,
    val error:String
)

/*
 * Builds the icon tap handler: it hides the keyboard if a controller exists, runs the caller's
 * action, then sets the shared flag.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Ref

fun clickIcon(
    keyboardController: SoftwareKeyboardController?,
    onClickIcon: () -> Unit,
    isClickIcon: Ref.BooleanRef
): () -> Unit {
    return {
        keyboardController?.hide()
        onClickIcon()
        // showOrHideSheet reads this flag to open a hidden sheet.
        isClickIcon.element = true
    }
}

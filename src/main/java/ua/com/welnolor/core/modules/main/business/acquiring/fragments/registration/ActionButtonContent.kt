/*
 * Builds a composable lambda that draws the given button with BaseButton and, on each click, hands
 * the captured items list to nextClick.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.runtime.Composable

import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject

private fun ActionButtonContent(
    button: ButtonViewTransferObject,
    nextClick: (List<Any>) -> Unit,
    items: List<Any>
): @Composable () -> Unit{
    return {
        BaseButton(
                item = button,
                onClick = { nextClick(items) }
        )
    }
}

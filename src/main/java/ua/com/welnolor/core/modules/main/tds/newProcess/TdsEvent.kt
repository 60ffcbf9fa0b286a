/*
 * Defines the closed set of events passed to a TDS view model's handleEvent, so a when over them
 * needs no else branch.
 */
package ua.com.welnolor.core.modules.main.tds.newProcess

import com.example.domain.signing_screen.TdsButtonModel

sealed interface TdsEvent {
    data class ButtonClick(val model: TdsButtonModel) : TdsEvent
    data class ChangeStateChecked(val isChecked: Boolean) : TdsEvent
    data class Dismiss(val event: Unit) : TdsEvent
    data class Timeout(val event: Unit) : TdsEvent
}

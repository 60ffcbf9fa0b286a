/*
 * Turns each Unit emitted by a flow into a navigator.back() call, the same reaction
 * OpenAccountSubscribeSingleEvents performs inline.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open

import kotlinx.coroutines.flow.FlowCollector
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator

internal class OpenAccountSubscribeSingleEventsCollector(
    private val navigator: OpenAccountNavigator,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        navigator.back()
    }
}

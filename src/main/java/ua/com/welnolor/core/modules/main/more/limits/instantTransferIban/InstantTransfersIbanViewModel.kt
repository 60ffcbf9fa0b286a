/*
 * Contract the fragment relies on: subclasses expose a state flow for the UI and one handler that
 * receives every screen event.
 */
package ua.com.welnolor.core.modules.main.more.limits.instantTransferIban

import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class InstantTransfersIbanViewModel : BaseViewModel() {

    internal abstract val state: StateFlow<InstantTransferState>

    internal abstract fun eventHandler(event: InstantTransfersIbanEvent)

}

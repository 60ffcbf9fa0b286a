/*
 * Declares what the fragment relies on: a state flow to render and one entry point for every
 * event.
 */
package ua.com.welnolor.core.modules.main.more.limits.internetLimit

import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class InternetLimitViewModel : BaseViewModel() {
    internal abstract val state: StateFlow<InternetLimitState>
    internal abstract fun eventHandler(event: InternetLimitEvent)
}

/*
 * Declares the TDS view model contract: the screen sends TdsEvent values to handleEvent and
 * collects state plus two data-less signals.
 */
package ua.com.welnolor.core.modules.main.tds.newProcess

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class TdsViewModel : BaseViewModel() {

    abstract val state: StateFlow<TdsState>
    /**
     * SharedFlow of Unit carries no payload, so collectors react only to each emission.
     */
    abstract val updateStateOfCardList: SharedFlow<Unit>
    abstract val closeDialog: SharedFlow<Unit>

    abstract fun handleEvent(event: TdsEvent)
}

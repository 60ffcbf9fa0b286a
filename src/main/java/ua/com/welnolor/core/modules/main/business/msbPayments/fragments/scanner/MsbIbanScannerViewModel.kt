/*
 * Sets out what the scanner fragment needs from a view model: a state to render, onIntent for
 * input, and two streams, one carrying found results back to the caller and one carrying back
 * signals.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal abstract class MsbIbanScannerViewModel : BaseViewModel() {
    abstract val state: StateFlow<MsbIbanScannerState>
    abstract fun onIntent(intent: MsbIbanScannerIntent)

    abstract val foundRes: Flow<String>
    abstract val onBack: Flow<Unit>
}

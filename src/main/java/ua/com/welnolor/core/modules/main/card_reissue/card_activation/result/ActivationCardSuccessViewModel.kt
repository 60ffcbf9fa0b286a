/*
 * Declares what a concrete success-screen view model must expose: a back-click handler, Compose
 * state, and LiveData events for back and add.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.result

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ActivationCardSuccessViewModel: BaseViewModel() {
    abstract fun backClick()
    abstract val state: State<ActivationCardSuccessState>
    abstract val onBack: LiveData<Unit>
    abstract val addClick: LiveData<Unit>
}

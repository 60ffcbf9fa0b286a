/*
 * Declares what the fragment relies on: Compose state to draw, plus the backClick and goToScan
 * events it binds to navigation.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.info

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ActivationCardInfoViewModel : BaseViewModel() {
    abstract val state: State<ActivationCardInfoState>
    abstract val backClick: LiveData<Unit>
    abstract val goToScan: LiveData<Unit>
}

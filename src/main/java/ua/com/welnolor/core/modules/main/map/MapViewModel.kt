/*
 * Contract between the map fragment and its view model. The state flow is rendered continuously,
 * while the three shared flows carry one-off navigation events.
 */
package ua.com.welnolor.core.modules.main.map

import com.example.domain.branches.model.BankPointItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.core.modules.main.map.mvi.MapState

abstract class MapViewModel : BaseViewModel() {
    abstract val state: StateFlow<MapState>
    abstract val goToGoogleMaps: SharedFlow<String>
    abstract val goBack: SharedFlow<Unit>
    abstract val setFragmentResult: SharedFlow<BankPointItem>

    /**
     * Receives the optional preselected type from the arguments, which is null when none was
     * given.
     */
    abstract fun getMapPointButtons(preSelectedButton: String?)

    abstract fun onIntent(intent: MapIntent)
}

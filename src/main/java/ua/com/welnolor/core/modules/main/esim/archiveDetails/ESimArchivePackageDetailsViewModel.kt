/*
 * Defines, without implementing, what an archived eSim package details view model exposes: one
 * Compose State to render, and LiveData streams for activation, back, share, instruction and
 * channel data.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData

import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ESimArchivePackageDetailsViewModel : BaseViewModel() {

    /**
     * As Compose State, composables that read its value recompose when it changes.
     */
    abstract val state: State<ESimArchivePackageDetailsState>

    abstract val activateESim: LiveData<String>
    abstract val backClick: LiveData<Unit>
    abstract val shareClick: LiveData<ESimArchiveItemModel>
    abstract val instructionClick: LiveData<String>
    abstract val channelsLiveData: LiveData<ChannelsData>
}

/*
 * Declares the view-model contract for the actualization screens on top of AddAddressViewModel,
 * which receives the MoreUseCase. Subclasses expose result buttons, an update signal and support
 * channels as LiveData, alongside initResultBaseButtons and getChannels.
 */
package ua.com.welnolor.core.modules.main.actualization

import androidx.lifecycle.LiveData
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.main.common.addAddress.AddAddressViewModel

abstract class ActualizationViewModel(
    moreUseCase: MoreUseCase
) : AddAddressViewModel(moreUseCase) {
    abstract val resultButtonsLiveData: LiveData<List<ButtonData>>
    abstract val needActualizationUpdatedLiveData: LiveData<Unit>
    abstract val channelsLD: LiveData<ChannelsData>

    abstract fun initResultBaseButtons()
    abstract fun getChannels()
}

/*
 * Declares the view-facing contract: a LiveData holding ChannelsData and a getChannels method for
 * implementations to fill it.
 */
package ua.com.welnolor.core.modules.main.esim.result.model

import androidx.lifecycle.LiveData
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ESimSuccessPayViewModel : BaseViewModel() {

    abstract val channelsLiveData: LiveData<ChannelsData>

    abstract fun getChannels()
}

/*
 * Declares a view model that loads support channels on request and publishes them through
 * channelsLiveData for observers.
 */
package ua.com.welnolor.core.modules.base.info

import androidx.lifecycle.LiveData

import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class InfoViewModel : BaseViewModel() {
    abstract fun getChannels()
    abstract val channelsLiveData: LiveData<ChannelsData>
}

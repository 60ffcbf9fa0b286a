/*
 * Loads support channels in viewModelScope, sends progress events around the request and posts the
 * result to channelsLiveData.
 */
package ua.com.welnolor.core.modules.base.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.profile.model.ChannelsData

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

class InfoViewModelImpl(
    private val abAnalytics: ABAnalytics,
) : InfoViewModel() {
    override val channelsLiveData: MutableLiveData<ChannelsData> = MutableLiveData()

    override fun getChannels() {
        // The analytics event is sent on every call, before loading starts, whether or not the
        // request succeeds.
        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.SupportButtonError)
        // Handles anything thrown outside runCatching, such as from the error handling itself,
        // with the same progress and error steps.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val channels = profileUseCase.getChannels()
                onEndProgress.value = Unit
                channels
            }.onSuccess {
                // postValue hands the value to the main thread, so observers may see the channels
                // after this block has returned.
                channelsLiveData.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }


}

/*
 * Loads support channels in viewModelScope, showing progress around the call and publishing the
 * result to channelsLiveData; failures go to the base class's network error handling.
 */
package ua.com.welnolor.core.modules.main.deposits.warning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelsData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class WarningDepositViewModelImpl(
    private val moreUseCase: MoreUseCase
): WarningDepositViewModel() {

    override val channelsLiveData: MutableLiveData<ChannelsData> = MutableLiveData()

    override fun getChannels() {
        // Catches anything thrown outside runCatching, such as from the onFailure block itself,
        // and handles it the same way as a failed load.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val result = profileUseCase.getChannels()
                onEndProgress.value = Unit
                result
            }.onSuccess { result ->
                channelsLiveData.postValue(result)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }
}

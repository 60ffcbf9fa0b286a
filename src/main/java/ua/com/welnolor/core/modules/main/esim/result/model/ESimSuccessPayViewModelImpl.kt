/*
 * Loads channels in viewModelScope through profileUseCase, signalling progress start and end; on
 * success it posts the result to channelsLiveData, and on failure it runs the inherited network
 * error handling.
 */
package ua.com.welnolor.core.modules.main.esim.result.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.profile.model.ChannelsData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ESimSuccessPayViewModelImpl : ESimSuccessPayViewModel() {

    override val channelsLiveData = MutableLiveData<ChannelsData>()

    override fun getChannels() {
        // Catches what runCatching does not cover, such as a throw from the onStartProgress
        // assignment or from the onSuccess assignment.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, e ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(e)
                onEndProgress.value = Unit
            }
        ) {
            onStartProgress.value = Unit
            runCatching {
                profileUseCase.getChannels().also {
                    // The end of progress is signalled before the success value is published.
                    onEndProgress.value = Unit
                }
            }.onSuccess { channels ->
                channelsLiveData.value = channels
            }.onFailure { e ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(e)
                onEndProgress.value = Unit
            }
        }
    }
}

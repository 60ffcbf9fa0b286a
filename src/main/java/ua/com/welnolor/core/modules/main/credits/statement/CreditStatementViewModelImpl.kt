/*
 * Loads channel data through profileUseCase in viewModelScope and posts it to channelsLiveData.
 * Progress is signalled with start and end events. Failures go through checkNetworkError and then
 * parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.credits.statement

import androidx.lifecycle.viewModelScope
import com.example.domain.profile.model.ChannelsData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SingleLiveEvent

class CreditStatementViewModelImpl : CreditStatementViewModel() {

    override val channelsLiveData = SingleLiveEvent<ChannelsData>()

    override fun getChannels() {
        // Handles exceptions that escape runCatching, such as ones thrown inside its success or
        // failure callbacks, with the same error steps.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                profileUseCase.getChannels()
            }.onSuccess {
                onEndProgress.value = Unit
                // postValue hands the result to the main thread and does not deliver it
                // immediately.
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

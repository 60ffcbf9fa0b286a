/*
 * Loads support channels in a view-model coroutine and publishes them through channelsLiveData for
 * the screen to observe. getChannels starts progress, fetches the channels and ends progress. On
 * success it posts the result, and on failure it runs the network-error check and parsing.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelsData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PaymentStatusViewModelImpl(
    private val moreUseCase: MoreUseCase
) : PaymentStatusViewModel() {

    override val channelsLiveData: MutableLiveData<ChannelsData> = MutableLiveData()

    override fun getChannels() {
        // Handles throwables that escape runCatching, such as ones thrown inside the onSuccess or
        // onFailure callbacks, with the same progress-end and error handling.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            runCatching {
                val channels = profileUseCase.getChannels()
                // Progress ends here only when the fetch returns; when it throws, the onFailure
                // branch ends it instead.
                onEndProgress.value = Unit
                channels
            }
                .onSuccess { channelsLiveData.postValue(it) }
                .onFailure {
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(it)
                    onEndProgress.value = Unit
                }
        }
    }

}

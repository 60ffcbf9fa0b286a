/*
 * Backs the blocking screen by turning signing, EDS confirmation and channel loading into
 * observable state. Confirmation callbacks from the base class become one-shot events, so each
 * outcome reaches observers once. setResult hands the use case's result to consumeOn, which
 * targets resultLiveData. getChannels brackets the profile request with the progress signals and
 * posts the loaded channels into channelsLiveData.
 */
package ua.com.welnolor.core.modules.main.diiaBlockingScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.signing_screen.model.SigningScreenResultType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SingleLiveEvent

class DiiaBlockingViewModelImpl(
    private val useCase: SigningScreenUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : DiiaBlockingViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val resultLiveData: MutableLiveData<SetResultResponseModel> = MutableLiveData()
    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()
    override val channelsLiveData: MutableLiveData<ChannelsData> = MutableLiveData()

    /**
     * The message is ignored here, and observers only learn that confirmation succeeded.
     */
    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    /**
     * A null message becomes an empty string, so observers of this event never receive null.
     */
    override fun confirmationEdsError(message: String?) {
        errorConfirmationLiveData.value = message.orEmpty()
    }

    override fun setResult(ref: String, status: SigningScreenResultType) {
        // Observers read the outcome for this ref and status from resultLiveData.
        consumeOn(useCase.setResult(ref, status), resultLiveData)
    }

    override fun getChannels() {
        // Progress is shown for the request and ended on both success and failure
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        // The handler only sees exceptions that escape the runCatching block below.
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val channels = profileUseCase.getChannels()
                // Progress ends before the channels are posted, so the indicator is gone by the
                // time observers receive the data.
                onEndProgress.value = Unit
                channels
            }.onSuccess {
                // postValue schedules the update on the main thread rather than setting it
                // immediately.
                channelsLiveData.postValue(it)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }
}

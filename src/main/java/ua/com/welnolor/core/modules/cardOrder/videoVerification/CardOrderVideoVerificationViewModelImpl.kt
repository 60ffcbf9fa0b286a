/*
 * Runs the two network calls of a card order video verification screen: registering a client token
 * and reporting that a moderator connected. Each call launches a coroutine in viewModelScope,
 * raises onStartProgress, runs the use case inside runCatching, and lowers onEndProgress on both
 * success and failure. Failures go through checkNetworkError and then parseNetworkError from the
 * base view model. Each launch also carries an exception handler that repeats those failure steps
 * for anything thrown outside runCatching. Only registerUserToken publishes a result, through
 * clientTokenLiveData.
 */
package ua.com.welnolor.core.modules.cardOrder.videoVerification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.network.model.ConnectivityData
import com.example.domain.video_call.model.VideoCallChannel
import com.example.domain.video_call.model.VideoCallModel
import com.example.domain.video_call.usecase.VideoCallUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.orZero

class CardOrderVideoVerificationViewModelImpl(
    private val videoCallUseCase: VideoCallUseCase,
) : CardOrderVideoVerificationViewModel() {

    companion object {
        /**
         * Fixed business process id sent with every token registration.
         */
        const val BUSINESS_PROCESS_ID = "identification_physical_with_card_order_from_mobile_alpha"
    }

    /**
     * Holds the VideoCallModel from the latest successful registration and is left unchanged when
     * a registration fails.
     */
    override val clientTokenLiveData: MutableLiveData<VideoCallModel> = MutableLiveData()

    override fun registerUserToken(
        validationRef: String,
        sessionRef: String,
        channel: VideoCallChannel,
    ) {
        // Both flags are constants, so progress always starts and ends here; the handler receives
        // the same values so its path matches the inline failure path.
        val showProgress = true
        val forceEndProgress = false
        val handler = RegisterUserTokenExceptionHandler(
            CoroutineExceptionHandler,
            showProgress,
            forceEndProgress,
            this,
        )
        // The handler sees only exceptions that escape runCatching, such as one thrown inside the
        // onSuccess or onFailure blocks.
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                // The language is read on each call, so a language change between calls is sent
                // with the next request.
                val language = CoreManager.getLanguage()
                val response = videoCallUseCase.registerClientToken(
                    BUSINESS_PROCESS_ID,
                    validationRef,
                    language,
                    sessionRef,
                    channel,
                )
                // Progress ends inside the block before the response is returned, so observers see
                // the end of progress before clientTokenLiveData changes.
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                response
            }.onSuccess { response ->
                clientTokenLiveData.value = response
            }.onFailure { exception ->
                // Hide the progress and report the error
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                // The network check runs before the exception is parsed, in the same order the
                // handlers use.
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Reports the moderator connection and publishes nothing; success only ends the progress.
     */
    override fun connectedModerator(
        validationRef: String,
        time: Long?,
        volumePercent: Int,
        sessionRef: String,
        connectivityData: ConnectivityData?,
    ) {
        val showProgress = true
        val forceEndProgress = false
        val handler = ConnectedModeratorExceptionHandler(
            CoroutineExceptionHandler,
            showProgress,
            forceEndProgress,
            this,
        )
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                val language = CoreManager.getLanguage()
                // When connectivityData is null, the type name falls back to an empty string
                // through orEmpty, and both speeds pass through orZero.
                videoCallUseCase.connectedModerator(
                    validationRef,
                    time,
                    volumePercent,
                    language,
                    sessionRef,
                    connectivityData?.type?.name.orEmpty(),
                    connectivityData?.downSpeed.orZero(),
                    connectivityData?.upSpeed.orZero(),
                )
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
            }.onFailure { exception ->
                // Hide the progress and report the error
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }
}

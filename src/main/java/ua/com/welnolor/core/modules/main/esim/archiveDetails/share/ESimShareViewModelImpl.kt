/*
 * Implements the share-screen view model by wiring the UI callbacks held in its initial state
 * objects back to its own methods. The screen state's callbacks post a back event, load help
 * channels, or open the bottom sheet. The sheet's callbacks validate, clear, cancel or send an
 * email. Every sheet change replaces bottomSheetState.value with a modified copy, so Compose
 * receives a new value. Background work runs in viewModelScope with a handler that signals the end
 * of progress and passes the error to the base error handling.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.share

import android.os.Bundle
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.domain.eSim.repository.ESimRepository
import com.example.domain.profile.model.ChannelsData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.esim.archiveDetails.share.dialog.ShareESimQrBottomSheetState
import ua.com.welnolor.utils.SingleLiveEvent

class ESimShareViewModelImpl(
    private val repository: ESimRepository,
    private val args: Bundle,
) : ESimShareViewModel() {

    override val backClick: SingleLiveEvent<Unit> = SingleLiveEvent()

    override val helpClick: SingleLiveEvent<ChannelsData> = SingleLiveEvent()

    /**
     * The callbacks are captured at construction, so the state object routes UI events back into
     * this instance. A lambda calls backClick() because backClick is also the name of the event
     * property.
     */
    override val state: MutableState<ESimShareState> = mutableStateOf(
        ESimShareState(
            shareESimPdfUri = "https://www.google.com.ua/",
            onBackClick = { backClick() },
            onHelpClick = ::getChannels,
            onOpenShareESimQrBottomSheetClick = ::showBottomSheet,
        )
    )
    override val bottomSheetState: MutableState<ShareESimQrBottomSheetState> = mutableStateOf(
        ShareESimQrBottomSheetState(
            validate = ::onEmailEntered,
            cancel = ::hideBottomSheet,
            send = ::sendEmail,
            clearClick = ::clearEmailClick,
        )
    )

    fun onEmailEntered(email: String) {
        val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        bottomSheetState.value = bottomSheetState.value.copy(
            email = email.lowercase(),
            btnEnable = isEmailValid,
            showError = !isEmailValid
        )
    }

    fun sendEmail() {
        // The entered email is read but the request below does not send it anywhere yet.
        val email = bottomSheetState.value.email
        // The sheet is closed before any progress is signalled.
        hideBottomSheet()
        val showProgress = true
        val forceEndProgress = false
        // Catches failures that escape the launched block. Because showProgress is true,
        // onEndProgress is set both before and after the base network check and parseNetworkError.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
        // Progress starts before runCatching. Failures inside runCatching go to onFailure, so the
        // handler only receives exceptions thrown outside it.
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
            }.onFailure { exception ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    fun clearEmailClick() {
        // Only email and btnEnable are reset; showError keeps its last value.
        bottomSheetState.value = bottomSheetState.value.copy(btnEnable = false, email = "")
    }

    fun hideBottomSheet() {
        bottomSheetState.value =
            bottomSheetState.value.copy(show = false)
    }

    /**
     * Opening the sheet resets the email, the button and the error together, so each opening
     * starts from an empty form with no error shown.
     */
    fun showBottomSheet() {
        bottomSheetState.value =
            bottomSheetState.value.copy(show = true, btnEnable = false, email = "", showError = false)
    }

    fun backClick() {
        // postValue lets this be called from any thread; observers receive the value on the main
        // thread.
        backClick.postValue(Unit)
    }

    /**
     * Loads help channels through profileUseCase and publishes them on helpClick. It mirrors
     * sendEmail's progress and error steps.
     */
    private fun getChannels() {
        val showProgress = true
        val forceEndProgress = false
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                val channels = profileUseCase.getChannels()
                if (showProgress || forceEndProgress) {
                    // The end of progress is signalled before the result is emitted, so observers
                    // of helpClick see progress already stopped.
                    onEndProgress.value = Unit
                }
                channels
            }.onSuccess { channels ->
                helpClick.value = channels
            }.onFailure { exception ->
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

/*
 * Turns a chosen support channel button into the button the UI should open. With no message text,
 * the button is emitted unchanged. Otherwise the text and operation details go to
 * moreUseCase.sendMessengerText, and the returned operation id is built into the button's chat
 * URL. Progress start and end events wrap that request, and failures go through checkNetworkError
 * and parseNetworkError. The result reaches observers through urlStartChatLiveData.
 */
package ua.com.welnolor.core.modules.main.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelButton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ChooseSupportViewModelImpl(
    private val moreUseCase: MoreUseCase,
    ) : ChooseSupportViewModel() {

    override fun goToMessenger(
        button: ChannelButton?,
        message: String?,
        sum: String?,
        operation: String?,
        date: String?,
        currency: String?,
    ) {
        // A null button makes the call do nothing, with no emission and no progress events.
        button?.let { btn ->
            if (message.isNullOrBlank()) {
                // postValue delivers the value on the main thread, so this call is fine from any
                // thread.
                urlStartChatLiveData.postValue(button)
            } else {
                // Both flags are local constants, so the start-progress event always fires and
                // every end-progress check passes.
                val showProgress = true
                val forceEndProgress = false
                val handler = CoroutineExceptionHandler { _, exception ->
                    if (showProgress || forceEndProgress) {
                        onEndProgress.value = Unit
                    }
                    checkNetworkError()
                    parseNetworkError(exception)
                    onEndProgress.value = Unit
                }
                viewModelScope.launch(handler) {
                    if (showProgress) {
                        onStartProgress.value = Unit
                    }
                    // Errors thrown by sendMessengerText or by building the URL are handled in
                    // onFailure below, not by the exception handler.
                    runCatching {
                        val operationId = moreUseCase.sendMessengerText(
                            message,
                            sum,
                            operation,
                            date,
                            currency,
                        )
                        // copy keeps every other field of the button and replaces only
                        // urlStartChat with the URL built from operationId.
                        val newButton = btn.copy(urlStartChat = btn.getUpdatedUrl(operationId))
                        if (showProgress || forceEndProgress) {
                            onEndProgress.value = Unit
                        }
                        newButton
                    }.onSuccess { newButton ->
                        urlStartChatLiveData.postValue(newButton)
                    }.onFailure { error ->
                        if (showProgress || forceEndProgress) {
                            onEndProgress.value = Unit
                        }
                        checkNetworkError()
                        parseNetworkError(error)
                        onEndProgress.value = Unit
                    }
                }
            }
        }
    }

    override val urlStartChatLiveData: MutableLiveData<ChannelButton> = MutableLiveData()
}

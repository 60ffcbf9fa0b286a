/*
 * Supplies a screen's view state: a one-item button list and channel data loaded through the
 * inherited profileUseCase. getChannels raises onStartProgress, fetches channels in
 * viewModelScope, then raises onEndProgress before posting the result to a single-event LiveData
 * or handing the failure to the inherited network-error helpers.
 */
package ua.com.welnolor.core.modules.main.actualization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelsData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.utils.SingleLiveEvent

class ActualizationViewModelImpl(moreUseCase: MoreUseCase) : ActualizationViewModel(moreUseCase){

    override val resultButtonsLiveData = MutableLiveData<List<ButtonData>>()
    override val channelsLD = SingleLiveEvent<ChannelsData>()
    override val needActualizationUpdatedLiveData = MutableLiveData<Unit>()

    override fun initResultBaseButtons() {
        // postValue lets this be called from any thread; the list holds one Support-action button
        // whose help icon is tinted by a theme attribute.
        resultButtonsLiveData.postValue(
            listOf(
                SuccessButton(
                    CoreManager.getString(R.string.ask_a_question),
                    0,
                    action = ActionSuccessButton.Support,
                    icon = IconLocal(
                        R.attr.color_bg_fixed_v3,
                        Icons.icon_help.getIconUrl()
                    )
                )
            )
        )
    }

    override fun getChannels() {
        // Both flags are constants, so every showProgress || forceEndProgress check below is true
        // and the progress start and end events always fire.
        val showProgress = true
        val forceEndProgress = false
        // Errors escaping the coroutine end the progress and are reported as network errors
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
        // The scope cancels this work when the ViewModel is cleared; the handler only sees
        // exceptions that escape runCatching, such as one rethrown from onFailure.
        viewModelScope.launch(exceptionHandler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            // runCatching also captures CancellationException, so it is rethrown below to let
            // cancellation propagate instead of being reported as a network error.
            runCatching {
                val channels = profileUseCase.getChannels()
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                channels
            }.onSuccess {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                channelsLD.value = it
            }.onFailure {
                if (it is CancellationException) throw it
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}

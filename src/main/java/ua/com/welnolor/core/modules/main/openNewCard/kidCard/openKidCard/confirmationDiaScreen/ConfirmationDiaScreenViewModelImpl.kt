/*
 * ViewModel for a confirmation step: it forwards navigation steps to a shared StepsDelegate and
 * runs two use case requests in viewModelScope. Results go out through LiveData, and progress is
 * signalled through the inherited start and end events. Each request catches its own failure with
 * runCatching and passes it to checkNetworkError and parseNetworkError. The
 * CoroutineExceptionHandler only sees errors raised outside that block, such as from the onSuccess
 * or onFailure bodies.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.confirmationDiaScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.confirm.model.BirthCertificateModel
import com.example.domain.virtualCard.models.CheckDiyaDocsModel
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.Command
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.DelegateModel
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.StepsDelegate
import ua.com.welnolor.utils.SingleLiveEvent

class ConfirmationDiaScreenViewModelImpl(
    private val virtualCardUseCase: VirtualCardUseCase,
    private val delegate: StepsDelegate
) : ConfirmationDiaScreenViewModel() {

    /**
     * Keeps the latest checkDiyaDocs result, so an observer that subscribes again receives it
     * again, unlike diaLink.
     */
    override val checkDiaDocsModel: MutableLiveData<CheckDiyaDocsModel> = MutableLiveData()

    // A link is delivered once, so a recreated view does not open it again.
    override val diaLink: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * This ViewModel keeps no state of its own; the delegate owns the step flow.
     */
    override fun openDoc() {
        delegate.onStepEvent(DelegateModel.OpenDoc(Command.OpenDoc))
    }

    /**
     * Header and text may each be null and are wrapped as given.
     */
    override fun openSuccess(header: String?, text: String?) {
        delegate.onStepEvent(DelegateModel.StepThree(Command.StepThree,
            BirthCertificateModel(header, text)))
    }

    override fun getDiaLink(phone: String) {
        // With showProgress true, a call emits onStartProgress and then exactly one onEndProgress
        // on success.
        val showProgress = true
        val forceEndProgress = false
        // Errors escaping the coroutine end the progress and are reported like request failures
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
            runCatching {
                // Suspends until the use case returns, so the end signal below follows the
                // request.
                val result = virtualCardUseCase.getNewDiaLink(phone)
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                result
            }.onSuccess {
                // postValue lets the result be set from the coroutine and is delivered once
                // through SingleLiveEvent.
                diaLink.postValue(it)
            }.onFailure {
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun checkDiyaDocs(confirmRef: String?) {
        // Progress is off here: no start signal and no end on success, but a failure still emits
        // onEndProgress from the unconditional line at the end of onFailure.
        val showProgress = false
        val forceEndProgress = false
        // Errors escaping the coroutine end the progress and are reported like request failures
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
            runCatching {
                // A null confirmRef is passed to the use case as an empty string rather than
                // skipping the call.
                val result = virtualCardUseCase.checkDiyaDocs(confirmRef ?: "")
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                result
            }.onSuccess {
                checkDiaDocsModel.postValue(it)
            }.onFailure {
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

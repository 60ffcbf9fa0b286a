/*
 * Confirms business operations and reports their results to the UI through LiveData fields. It
 * loads available cards and accounts, signs an account-opening application, and sends a
 * signing-screen result, optionally after fetching the text for a result screen. Each network call
 * runs in viewModelScope inside runCatching, brackets the work with onStartProgress and
 * onEndProgress, and routes failures to checkNetworkError and parseNetworkError. A
 * CoroutineExceptionHandler repeats that handling for exceptions thrown outside runCatching, such
 * as from the onSuccess or onFailure blocks. EDS confirmation callbacks become success or error
 * events.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.business.fop.model.CancelFopModel
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.signing_screen.GetInfoConfirmModel
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.signing_screen.model.SigningScreenResultType
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SingleLiveEvent

class ConfirmBusinessViewModelImpl(
    private val signingScreenUseCase: SigningScreenUseCase,
    private val virtualCardUseCase: VirtualCardUseCase,
    private val businessRepository: BusinessRepository,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : ConfirmBusinessViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Posted only from sendResultRequest when handleResult is true, which is the branch of
     * setResult that skips the result screen.
     */
    override val successResultLiveData = MutableLiveData<SigningScreenResultType>()
    override val cardAccountLiveData = MutableLiveData<CardAndAccountModel>()
    override val cancelOpenFop = MutableLiveData<CancelFopModel>()
    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()
    override val infoConfirmResultLiveData = MutableLiveData<GetInfoConfirmModel>()
    override val navigateToSuccessLiveData = SingleLiveEvent<Unit>()

    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message becomes an empty string, so observers always receive a non-null String.
        errorConfirmationLiveData.value = message.orEmpty()
    }

    override fun setResult(ref: String, type: SigningScreenResultType, showResultScreen: Boolean) {
        // For example, SUCCESS with showResultScreen true fetches the info text first and sends
        // the result silently, while ERROR, or SUCCESS with false, sends the result at once and
        // posts the type to successResultLiveData.
        if (type == SigningScreenResultType.SUCCESS && showResultScreen) {
            getTextForResultScreenAndSendResult(ref)
        } else {
            sendResultRequest(ref, type, true)
        }
    }

    override fun availableCardsAndAccounts() {
        // Errors escaping the coroutine end the progress and are reported as network errors
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // Progress ends inside runCatching so it stops before the list reaches
                // cardAccountLiveData; onFailure ends it itself.
                virtualCardUseCase.getAvailableCardAndAccounts().also {
                    onEndProgress.value = Unit
                }
            }.onSuccess {
                cardAccountLiveData.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun signAllTickets(confirmRef: String, refKey: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            // If the handling blocks themselves throw, refKey is still reported as ERROR.
            setResult(refKey, SigningScreenResultType.ERROR)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // Only confirmRef goes to the repository; refKey is used only to report the
                // outcome through setResult.
                businessRepository.signOpenAccountApplication(null, confirmRef).also {
                    onEndProgress.value = Unit
                }
            }.onSuccess {
                // The result is reported before the navigation event, so both happen on every
                // successful signing.
                setResult(refKey, SigningScreenResultType.SUCCESS)
                navigateToSuccessLiveData.value = Unit
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                // A failed signing is reported as ERROR after the network error has been parsed.
                setResult(refKey, SigningScreenResultType.ERROR)
                onEndProgress.value = Unit
            }
        }
    }

    private fun getTextForResultScreenAndSendResult(ref: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                // The silent result request starts inside runCatching, before the info is posted,
                // so a failing getInfoConfirm stops it from being sent at all.
                signingScreenUseCase.getInfoConfirm(ref).also {
                    // The result is sent silently; the info text is shown instead
                    sendResultRequest(ref, SigningScreenResultType.SUCCESS, false)
                    onEndProgress.value = Unit
                }
            }.onSuccess {
                infoConfirmResultLiveData.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    private fun sendResultRequest(
        ref: String,
        type: SigningScreenResultType,
        handleResult: Boolean
    ) {
        // The callback posts the type only when handleResult is true, and the same flag is also
        // passed to getInfo.
        getInfo(
            signingScreenUseCase.setResult(ref, type),
            {
                if (handleResult) {
                    successResultLiveData.postValue(type)
                }
            },
            null,
            handleResult,
            false
        )
    }

}

/*
 * Sends signing-screen results through SigningScreenUseCase and exposes the outcomes as LiveData.
 * setResult passes the use case's result and resultLiveData to consumeOn. setResultOpenBanking
 * first normalises the OpenBanking context. It then calls the use case in viewModelScope, setting
 * the inherited onStartProgress and onEndProgress events around the call. The EDS confirmation
 * callbacks publish to the success and error event fields.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.signing_screen.OpenBanking
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.signing_screen.model.SigningScreenResultType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.utils.SingleLiveEvent

class OpenBankingViewModelImpl(
    private val useCase: SigningScreenUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : OpenBankingViewModel(confirmUseCase, edsUseCase, securityManager) {
    override val resultLiveData = MutableLiveData<SetResultResponseModel>()
    override val resultOpenBanking = MutableLiveData<Unit>()
    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()

    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message is published as an empty string, so observers of
        // errorConfirmationLiveData never receive null.
        errorConfirmationLiveData.value = message ?: ""
    }

    override fun setResult(ref: String, status: SigningScreenResultType) {
        consumeOn(
            useCase.setResult(ref, status),
            resultLiveData
        )
    }

    override fun setResultOpenBanking(ref: String, openBanking: OpenBanking) {

        // Empty switch and allSwitch values are replaced with null. For example, an item with an
        // empty switch and a non-empty allSwitch is sent with switch null and allSwitch unchanged.
        // A null context stays null.
        val cleanedContext = openBanking.context?.map { item ->
            val cleanedSwitch = item.switch?.takeIf { it.isNotEmpty() }
            val cleanedAllSwitch = item.allSwitch?.takeIf { it.isNotEmpty() }

            item.copy(
                allSwitch = cleanedAllSwitch,
                switch = cleanedSwitch
            )
        }

        val cleanedOpenBanking = openBanking.copy(context = cleanedContext)

        // Ends the progress indicator and reports the failure
        val handleError: (Throwable) -> Unit = { error ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            onEndProgress.value = Unit
        }

        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            handleError(exception)
        }

        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            // Failures from the use case call are caught here and passed to handleError. On
            // success, onEndProgress is set before resultOpenBanking is posted.
            runCatching {
                useCase.setResultOpenBanking(ref, "success".uppercase(), cleanedOpenBanking)
                onEndProgress.value = Unit
            }.onSuccess {
                resultOpenBanking.postValue(Unit)
            }.onFailure { error ->
                handleError(error)
            }
        }
    }
}

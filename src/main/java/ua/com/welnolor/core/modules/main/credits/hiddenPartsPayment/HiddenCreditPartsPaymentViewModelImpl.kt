/*
 * Runs the hidden part-payment loan requests (cancel, start confirmation, get document, final
 * confirmation) and publishes each result on its own LiveData. Every request method follows one
 * pattern: it launches in viewModelScope, signals the start of progress, and calls the use case
 * inside runCatching. It then signals the end of progress and posts the model, or routes the error
 * to handleRequestError. Three of the four calls first read a key from the base class's
 * sharedPreferProvider, while getDocument needs none. After a successful EDS confirmation, the
 * confirmation reference held in baseConfirm is forwarded to observers.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.NewSchemaPartPaymentsModel
import com.example.domain.loans.usecase.HiddenPartsPaymentUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HiddenCreditPartsPaymentViewModelImpl(
    private val useCase: HiddenPartsPaymentUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : HiddenCreditPartsPaymentViewModel(
    confirmUseCase,
    edsUseCase,
    securityManager,
) {

    /**
     * Each request has its own LiveData, which receives the returned model or null when the key
     * lookup returned nothing.
     */
    override val confirmLoanLiveData = MutableLiveData<HiddenPartsPaymentNewModel>()
    override val startConfirmLiveData = MutableLiveData<HiddenPartsPaymentNewModel>()
    override val cancelLoanLiveData = MutableLiveData<HiddenPartsPaymentNewModel>()
    override val getDocumentLiveData = MutableLiveData<HiddenPartsPaymentNewModel>()
    /**
     * Receives baseConfirm.confirmRef rather than the message passed to confirmationEdsSuccess.
     */
    override val confirmSuccessLiveData = MutableLiveData<String>()
    override val errorLiveData = MutableLiveData<Throwable>()

    override fun cancelPartPayment(orderId: String) {
        // With showProgress true and forceEndProgress false, the check showProgress ||
        // forceEndProgress is true, so progress is both started and ended around the call.
        val showProgress = true
        val forceEndProgress = false
        // The handler catches anything thrown outside runCatching, such as from the onSuccess or
        // onFailure blocks, and sends it through the same error path.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            handleRequestError(showProgress, forceEndProgress, exception)
        }) {
            // viewModelScope runs on the main dispatcher, so value can be set directly here, while
            // results are delivered with postValue.
            if (showProgress) onStartProgress.value = Unit
            runCatching {
                // If getScsPchKey returns null, let is skipped, the use case is not called, and
                // null is posted to cancelLoanLiveData.
                val model = sharedPreferProvider.getScsPchKey()?.let { scsPchKey ->
                    useCase.cancelPartPayment(orderId, scsPchKey)
                }
                // Runs only when the use case returns normally; on failure, handleRequestError
                // signals the end of progress instead.
                if (showProgress || forceEndProgress) onEndProgress.value = Unit
                model
            }.onSuccess { model ->
                cancelLoanLiveData.postValue(model)
            }.onFailure { error ->
                handleRequestError(showProgress, forceEndProgress, error)
            }
        }
    }

    override fun startConfirm(orderId: String, terms: NewSchemaPartPaymentsModel) {
        val showProgress = true
        val forceEndProgress = false
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            handleRequestError(showProgress, forceEndProgress, exception)
        }) {
            if (showProgress) onStartProgress.value = Unit
            runCatching {
                // Follows the same key rule as cancelPartPayment: without a key,
                // startConfirmLiveData receives null.
                val model = sharedPreferProvider.getScsPchKey()?.let { scsPchKey ->
                    useCase.startConfirm(orderId, scsPchKey, terms)
                }
                if (showProgress || forceEndProgress) onEndProgress.value = Unit
                model
            }.onSuccess { model ->
                startConfirmLiveData.postValue(model)
            }.onFailure { error ->
                handleRequestError(showProgress, forceEndProgress, error)
            }
        }
    }

    override fun getDocument(orderId: String, terms: NewSchemaPartPaymentsModel, docType: String) {
        val showProgress = true
        val forceEndProgress = false
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            handleRequestError(showProgress, forceEndProgress, exception)
        }) {
            if (showProgress) onStartProgress.value = Unit
            runCatching {
                // No key is read here, so this call always reaches the use case.
                val model = useCase.getDocument(orderId, terms, docType)
                if (showProgress || forceEndProgress) onEndProgress.value = Unit
                model
            }.onSuccess { model ->
                getDocumentLiveData.postValue(model)
            }.onFailure { error ->
                handleRequestError(showProgress, forceEndProgress, error)
            }
        }
    }

    override fun confirmLoan(orderId: String, terms: NewSchemaPartPaymentsModel, confirmRef: String) {
        val showProgress = true
        val forceEndProgress = false
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            handleRequestError(showProgress, forceEndProgress, exception)
        }) {
            if (showProgress) onStartProgress.value = Unit
            runCatching {
                // confirmRef is passed through unchanged, and a null key posts null to
                // confirmLoanLiveData without calling the use case.
                val model = sharedPreferProvider.getScsPchKey()?.let { scsPchKey ->
                    useCase.confirmLoan(orderId, scsPchKey, terms, confirmRef)
                }
                if (showProgress || forceEndProgress) onEndProgress.value = Unit
                model
            }.onSuccess { model ->
                confirmLoanLiveData.postValue(model)
            }.onFailure { error ->
                handleRequestError(showProgress, forceEndProgress, error)
            }
        }
    }

    override fun confirmationEdsSuccess(message: String?) {
        // Posts the stored confirmation reference and ignores the message argument.
        confirmSuccessLiveData.postValue(baseConfirm.confirmRef)
    }

    override fun confirmationEdsError(message: String?) {
    }

    // Ends the progress, then lets the base view model check and parse the network error
    private fun handleRequestError(showProgress: Boolean, forceEndProgress: Boolean, error: Throwable) {
        if (showProgress || forceEndProgress) onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(error)
        // Runs regardless of the flags, so the end of progress is signalled even when neither flag
        // is set.
        onEndProgress.value = Unit
    }
}

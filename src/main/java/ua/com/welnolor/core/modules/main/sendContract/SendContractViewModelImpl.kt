/*
 * Checks an e-mail address and sends a loan contract to it by one of three request paths,
 * reporting each result to the screen through LiveData. Typed input enters through addressChanged,
 * which posts a valid or invalid signal at once and also feeds a subject; once init has subscribed
 * to it, a malformed address is reported after typing pauses. sendContractNew calls the loans use
 * case in a coroutine. sendContract and sendContractQuickCash build a parameter map and run an
 * anonymous PojoProxyCommonOperation through AccessController, posting the invalid signal before
 * the request and the valid signal again on its errors.
 */
package ua.com.welnolor.core.modules.main.sendContract

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.commonwallet.model.SettingsApiAnswer
import com.example.domain.loans.usecase.LoansUseCase
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.access.AccessController
import ua.com.welnolor.apcore.access.pojoprequest.PojoProxyCommonOperation
import ua.com.welnolor.apcore.access.pojoprequest.PojoProxyRequestProcessed

class SendContractViewModelImpl(
    private val loansUseCase: LoansUseCase
) : SendContractViewModel() {

    /**
     * Keys of the parameter map sent with the proxy requests.
     */
    companion object {
        private const val ACTION = "action"
        private const val EMAIL = "email"
        private const val REQUEST_ID = "request_id"
    }

    override val validInputLiveData = MutableLiveData<Unit>()
    override val invalidInputLiveData = MutableLiveData<Unit>()
    override val contractSendLiveData = MutableLiveData<String>()
    override val errorInputLiveData = MutableLiveData<Unit>()
    override val sendContractSuccessLiveData = MutableLiveData<Unit>()

    override val clearErrorInputLiveData = MutableLiveData<Unit>()

    /**
     * A PublishSubject keeps no past values, so addresses pushed before init subscribes are never
     * validated.
     */
    private val emailSubject = PublishSubject.create<String>()

    override fun init() {
        compositeDisposable.add(emailSubject.debounce(600, TimeUnit.MILLISECONDS).subscribe {
            if (!Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                errorInputLiveData.postValue(Unit)
            }
        })
    }


    override fun sendContractNew(codeTech: String, contractNum: String, email: String) {
        // Catches exceptions that escape the launched block and repeats the onFailure handling.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            // runCatching catches failures of sendContract, so onFailure normally handles errors
            // and the progress end is set before success is posted.
            runCatching {
                loansUseCase.sendContract(codeTech, contractNum, email)
                onEndProgress.value = Unit
            }.onSuccess {
                sendContractSuccessLiveData.postValue(Unit)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun addressChanged(address: String?) {
        // Clearing on every change hides a stale debounced error until the next check fires.
        clearErrorInputLiveData.postValue(Unit)
        address?.let {
            emailSubject.onNext(it)
        }
        // A null address counts as invalid.
        if (address != null && Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            validInputLiveData.postValue(Unit)
        } else {
            invalidInputLiveData.postValue(Unit)
        }
    }

    override fun sendContract(context: Context, model: SendContractModel, email: String) {
        invalidInputLiveData.postValue(Unit)
        // email and action are put after model.params, so they overwrite any entries in
        // model.params with the same keys.
        val params = hashMapOf<String, String>().apply {
            putAll(model.params)
            put(EMAIL, email)
            put(ACTION, model.type.action)
        }

        // On success the server message is posted, and it may be null. Both error callbacks post
        // the valid signal and return the superclass's result unchanged.
        object : PojoProxyCommonOperation<SettingsApiAnswer>(model.type.url, params, SettingsApiAnswer::class.java) {
            override fun onPostOperation(respModel: SettingsApiAnswer?) {
                super.onPostOperation(respModel)

                contractSendLiveData.postValue(respModel?.message)
            }

            override fun onResponseError(
                    errType: Int,
                    errMess: String?,
                    request: PojoProxyRequestProcessed?,
            ): Boolean {
                validInputLiveData.postValue(Unit)
                return super.onResponseError(errType, errMess, request)
            }

            override fun onAnyOperationError(
                    errType: Int,
                    errMess: String?,
            ): Boolean {
                validInputLiveData.postValue(Unit)
                return super.onAnyOperationError(errType, errMess)
            }
        }.run {
            AccessController(this, context).doOperation(true)
        }

    }

    override fun sendContractQuickCash(context: Context, requestId: String?, email: String) {
        invalidInputLiveData.postValue(Unit)
        // Values are nullable because requestId may be null. The action is fixed instead of taken
        // from a model as in sendContract.
        val params = hashMapOf<String, String?>().apply {
            put(EMAIL, email)
            put(REQUEST_ID, requestId)
            put(ACTION, "sendContract")
        }

        // The quick cash action value is used as the request path
        object : PojoProxyCommonOperation<SettingsApiAnswer>(SendContractRefTypes.QUICKCASH.action, params, SettingsApiAnswer::class.java) {
            override fun onPostOperation(respModel: SettingsApiAnswer?) {
                super.onPostOperation(respModel)

                contractSendLiveData.postValue(respModel?.message)
            }

            override fun onResponseError(
                    errType: Int,
                    errMess: String?,
                    request: PojoProxyRequestProcessed?,
            ): Boolean {
                validInputLiveData.postValue(Unit)
                return super.onResponseError(errType, errMess, request)
            }

            override fun onAnyOperationError(
                    errType: Int,
                    errMess: String?,
            ): Boolean {
                validInputLiveData.postValue(Unit)
                return super.onAnyOperationError(errType, errMess)
            }
        }.run {
            AccessController(this, context).doOperation(true)
        }
    }
}

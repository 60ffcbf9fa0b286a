/*
 * Checks an email address as it is typed and sends a contract to it, reporting each outcome to the
 * view through LiveData. Each keystroke goes to addressChanged. It clears the shown error, posts
 * valid or invalid at once, and feeds emailSubject. The subscription made in init debounces that
 * subject and raises the format error, so init must run before typing starts. sendContract posts
 * the invalid state while the request runs. It posts the valid state again on failure and the
 * server's message on success.
 */
package ua.com.welnolor.core.modules.main.sendContract

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.commonwallet.model.SettingsApiAnswer
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.access.AccessController
import ua.com.welnolor.apcore.access.pojoprequest.PojoProxyCommonOperation
import ua.com.welnolor.apcore.access.pojoprequest.PojoProxyRequestProcessed

class SendToEmailViewModelImpl(private val depositUseCase: NewDepositUseCase) : SendToEmailViewModel() {

    companion object {
        private const val ACTION = "action"

        private const val EMAIL = "email"
    }

    override val validInputLiveData = MutableLiveData<Unit?>()

    override val invalidInputLiveData = MutableLiveData<Unit?>()

    override val contractSendLiveData = MutableLiveData<String?>()

    override val errorInputLiveData = MutableLiveData<Unit?>()

    override val clearErrorInputLiveData = MutableLiveData<Unit?>()

    private val emailSubject: PublishSubject<String?> = PublishSubject.create()

    override fun init() {
        val observable = emailSubject.debounce(600, TimeUnit.MILLISECONDS)
        compositeDisposable.add(observable.subscribe { address ->
            if (!Patterns.EMAIL_ADDRESS.matcher(address).matches())
                errorInputLiveData.postValue(Unit)
        })
    }

    override fun addressChanged(address: String?) {
        clearErrorInputLiveData.postValue(Unit)
        // A null address is not fed to the subject, so the debounced check only ever sees non-null
        // strings.
        if (address != null)
            emailSubject.onNext(address)
        if (Patterns.EMAIL_ADDRESS.matcher(address).matches())
            validInputLiveData.postValue(Unit)
        else
            invalidInputLiveData.postValue(Unit)
    }

    override fun sendContract(context: Context, model: SendContractModel, email: String) {
        invalidInputLiveData.postValue(Unit)
        // Deposit contracts go through the use case instead of AccessController, and only the
        // depositRef entry of params is read.
        if (model.type == SendContractRefTypes.DEPOSIT)
            sendDepositContract(model.params.get("depositRef") ?: "", email)
        else {
            // Copying into a new map lets email and action be added without changing model.params.
            // They overwrite any entries with the same keys.
            val params = HashMap<String, String>()
            params.putAll(model.params)
            params.put(EMAIL, email)
            params.put(ACTION, model.type.action)

            AccessController(object : PojoProxyCommonOperation<SettingsApiAnswer>(model.type.url, params, SettingsApiAnswer::class.java) {

                override fun onPostOperation(respModel: SettingsApiAnswer?) {
                    super.onPostOperation(respModel)
                    contractSendLiveData.postValue(respModel?.message)
                }

                // Both error callbacks post the valid state again so the user can retry. Whether
                // the error counts as handled is left to the superclass.
                override fun onResponseError(errType: Int, errMess: String?, request: PojoProxyRequestProcessed?): Boolean {
                    validInputLiveData.postValue(Unit)
                    return super.onResponseError(errType, errMess, request)
                }

                override fun onAnyOperationError(errType: Int, errMess: String?): Boolean {
                    validInputLiveData.postValue(Unit)
                    return super.onAnyOperationError(errType, errMess)
                }
            }, context).doOperation(true)
        }
    }

    private fun sendDepositContract(depositRef: String, email: String) {
        // Shared failure path: stop the progress, report the network error and re-enable input
        fun handleError(error: Throwable) {
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(error)
            validInputLiveData.postValue(Unit)
            onEndProgress.value = Unit
        }

        // Catches exceptions thrown inside the coroutine but outside runCatching.
        val handler = CoroutineExceptionHandler { _, exception -> handleError(exception) }

        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            val result = runCatching {
                // Progress ends here only on success; failures end it in handleError.
                depositUseCase.sendContract(depositRef, email).also { onEndProgress.value = Unit }
            }
            result.onSuccess { contractSendLiveData.postValue(it.message) }
            result.onFailure { handleError(it) }
        }
    }
}

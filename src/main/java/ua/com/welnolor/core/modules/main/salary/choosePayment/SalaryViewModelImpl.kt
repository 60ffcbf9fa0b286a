/*
 * Fetches a contract URL for a hashed card number through SalaryUseCase and publishes it on
 * contractLD, wrapping the call in start and end progress events. Use-case failures are caught by
 * runCatching and sent to the base error handlers.
 */
package ua.com.welnolor.core.modules.main.salary.choosePayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.salary.SalaryUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SalaryViewModelImpl(
    private val salaryUseCase: SalaryUseCase
) : SalaryViewModel() {

    override val contractLD: MutableLiveData<String> = MutableLiveData()

    override fun getUrlContract(hashPan: String) {
        // Covers exceptions that escape runCatching, such as ones thrown inside onSuccess or
        // onFailure, with the same error steps.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val url = salaryUseCase.getUrlContract(hashPan)
                onEndProgress.value = Unit
                url
            }.onSuccess {
                // postValue queues the URL, so observers see onEndProgress before the URL arrives.
                contractLD.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}

/*
 * Runs the company search for the IBAN screen. A query with at least three characters that is not
 * blank starts progress and calls the use case on viewModelScope. It then posts either the results
 * or a single NoCompaniesFound marker, and ends progress on both success and failure.
 */
package ua.com.welnolor.modules.communal.ukraine.findByIban

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.communal.usecase.UkrainianPaymentsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.ukrainianPayment.model.NoCompaniesFound

class FindByIbanViewModelImpl(
    private val ukrainianPaymentsUseCase: UkrainianPaymentsUseCase
) : FindByIbanViewModel() {

    override val onProgressStart = MutableLiveData<Unit>()
    override val onProgressEnd = MutableLiveData<Unit>()
    override val searchCompanyLiveData = MutableLiveData<List<Any>>()

    override fun searchCompanies(
        query: String
    ) {

        // Blank input, or input of two characters or fewer such as "ab", returns before any
        // progress is posted.
        if (query.isBlank() || query.length <= 2)
            return
        onProgressStart.postValue(Unit)

        // On failure, after the network error handling, progress ends through both onProgressEnd
        // and the base onEndProgress.
        val onError: (Throwable) -> Unit = { error ->
            checkNetworkError()
            parseNetworkError(error)
            onProgressEnd.postValue(Unit)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, error -> onError(error) }) {
            runCatching {
                ukrainianPaymentsUseCase.searchCompanies(
                    "requisites",
                    query
                )
            }.onSuccess { response ->
                searchCompanyLiveData.postValue(
                    if (response.isEmpty())
                        listOf(NoCompaniesFound())
                    else
                        response
                )
                onProgressEnd.postValue(Unit)
            }.onFailure { error ->
                onError(error)
            }
        }
    }
}

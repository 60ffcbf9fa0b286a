/*
 * Backs a tax-payment search screen: it loads the budget-source payment templates, searches
 * companies by a text query, creates a payment for a chosen company and deletes a template. Each
 * network call runs in viewModelScope and is wrapped in runCatching. Failures that escape
 * runCatching go to a CoroutineExceptionHandler, which calls the same local onError lambda.
 * Results reach the view through LiveData fields. Loading and creating use the inherited
 * onStartProgress/onEndProgress pair, while search uses the onProgressStart/onProgressEnd pair.
 */
package ua.com.welnolor.core.modules.main.taxes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.model.tax.SearchTaxContent
import com.example.domain.communal.usecase.TaxesUseCase
import com.example.domain.communal.usecase.UkrainianPaymentsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import ua.com.welnolor.core.modules.main.ukrainianPayment.model.NoCompaniesFound
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.CommunalRequestSource

class FindTaxesViewModelImpl(
    private val taxesUseCase: TaxesUseCase,
    private val ukrainianPaymentsUseCase: UkrainianPaymentsUseCase
) : FindTaxesViewModel() {
    override val templatesLiveData = MutableLiveData<List<UkrainianPaymentTemplateNew>>()
    override val templatesErrorLiveData = MutableLiveData<String>()
    override val searchTemplatesLiveData = MutableLiveData<SearchTaxContent>()
    override val searchCompanyLiveData = MutableLiveData<List<Any>>()
    override val onProgressEnd = MutableLiveData<Unit>()
    override val onProgressStart = MutableLiveData<Unit>()
    override val findCompanyLiveData = MutableLiveData<CreatedPayment>()

    override fun getTemplates() {
        // An error message is posted to templatesErrorLiveData only when the parsed error is an
        // HttpException, so other failures end progress without posting any text.
        val onError: (Throwable) -> Unit = { exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            val error = parseNetworkError(exception)
            if (error is HttpException) templatesErrorLiveData.postValue(error.message())
            onEndProgress.value = Unit
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> onError(exception) }) {
            onStartProgress.value = Unit
            kotlin.runCatching {
                // Progress ends inside runCatching, before the result is posted; on failure,
                // onError ends it again.
                ukrainianPaymentsUseCase.getTemplatesBySource("budget").also { onEndProgress.value = Unit }
            }
                .onSuccess { templatesLiveData.postValue(it) }
                .onFailure(onError)
        }
    }

    override fun searchCompanies(query: String) {
        // An empty query restores the template list and then returns at the next check because it
        // is blank.
        if (query.isEmpty()) getTemplates()
        // A whitespace-only query is blank but not empty, so it returns without reloading. For
        // example, "ab" is ignored and "abc" starts a search.
        if (query.isBlank() || query.length <= 2) return
        onProgressStart.postValue(Unit)
        // The search runs without the base progress indicator; only errors end it
        val onError: (Throwable) -> Unit = { exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
            onProgressEnd.postValue(Unit)
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> onError(exception) }) {
            kotlin.runCatching { ukrainianPaymentsUseCase.searchCompanies("budget", query) }
                .onSuccess {
                    // An empty result becomes a single NoCompaniesFound placeholder, so the view
                    // shows a message instead of an empty list. This is why the field holds
                    // List<Any>.
                    searchCompanyLiveData.postValue(it.ifEmpty {
                        listOf(NoCompaniesFound(R.string.no_taxes_companies, false))
                    })
                    onProgressEnd.postValue(Unit)
                }
                .onFailure(onError)
        }
    }

    override fun createPayByCompanyNew(companyID: String, searchStr: String, companyOwner: String) {
        val onError: (Throwable) -> Unit = { exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> onError(exception) }) {
            // Unlike the search path, payment creation drives the inherited progress pair.
            onStartProgress.value = Unit
            kotlin.runCatching {
                // The source is passed as CommunalSourceType.BUDGET.type, not the "budget" literal
                // used by the other two calls.
                ukrainianPaymentsUseCase.createPayByCompanyNew(companyID, searchStr, companyOwner, CommunalSourceType.BUDGET.type)
                    .also { onEndProgress.value = Unit }
            }
                .onSuccess { findCompanyLiveData.postValue(it) }
                .onFailure(onError)
        }
    }

    override fun deleteItem(templateId: String) {
        // The result of deleteTamplate is handed to makeAction, and on success the template list
        // is reloaded to drop the removed item.
        makeAction(taxesUseCase.deleteTamplate(templateId, CommunalRequestSource.TAXES.type), onSuccess = {
            getTemplates()
        })
    }
}

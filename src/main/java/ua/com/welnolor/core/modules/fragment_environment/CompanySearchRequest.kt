/*
 * Runs one company search through the view model's payments use case and publishes the result to
 * searchCompanyLiveData. The search is wrapped in progress signals on the base view model. A
 * failure never reaches the caller, because the catch block does the error handling and returns
 * before anything is posted.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class CompanySearchRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val query: String,
    private val resultQuery: String
) {
    suspend fun execute(){
        if (showProgress) {
            model.onStartProgress.value = Unit
        }
        val companies = try {
            val result = viewModel.ukrainianPaymentsUseCase.searchCompanies("requisites", query)
            // Progress ends if this request started it, or if forceEndProgress asks to close
            // progress that was opened elsewhere.
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            result
        } catch (exception: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(exception)
            // This end signal fires whatever the flags are, so every failure ends progress,
            // sometimes twice.
            model.onEndProgress.value = Unit
            return
        }
        // The companies are tagged with resultQuery, not with the query that was sent.
        viewModel.searchCompanyLiveData.postValue(Pair(resultQuery, companies))
    }
}

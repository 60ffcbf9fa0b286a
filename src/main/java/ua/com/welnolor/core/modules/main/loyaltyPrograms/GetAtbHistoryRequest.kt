/*
 * Fetches the ATB history through the view model's use case, toggling progress around the call and
 * routing any failure to the view model's network error handling; month and year go to the use
 * case unchanged, nulls included.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

// Loads the ATB history for the given month and year and publishes it to the view model.
class GetAtbHistoryRequest(
    private val showProgress: Boolean, private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: LoyaltyProgramsViewModelImpl, private val month: Int?, private val year: Int?) {

    suspend operator fun invoke() {
        if (showProgress)
            model.onStartProgress.value = Unit
        runCatching {
            val result = viewModel.loyaltyProgramsUseCase.getAtbHistory(month,year)
            // Reached only when the fetch returns, so progress ends here on success and in
            // onFailure otherwise.
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            result
        }.onFailure { exception ->
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(exception)
            model.onEndProgress.value = Unit
        }.onSuccess {
            viewModel.atbCategoriesLiveData.postValue(it)
        }
    }
}

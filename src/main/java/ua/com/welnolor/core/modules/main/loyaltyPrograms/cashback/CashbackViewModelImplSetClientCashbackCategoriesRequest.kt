/*
 * Sends the chosen cashback categories through the use case and, on success, stores a copy of the
 * passed cashback model carrying the returned selected categories in cashBackInfoLiveData;
 * failures end progress and go to the model's network-error handling.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import com.example.domain.loyaltyPrograms.model.CashBackInfoModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

private suspend fun CashbackViewModelImpl.setClientCashbackCategoriesRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    categories: ArrayList<Int>,
    cashback: CashBackInfoModel?,
) {
    if (showProgress) model.onStartProgress.value = Unit
    val response = runCatching {
        val result = loyaltyProgramsUseCase.setClientCashbackCategories(categories)
        // A null cashback yields null, so the LiveData is cleared after a successful call.
        val cashbackModified = cashback?.copy(categoriesSelected = result.categoriesSelected)
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        cashbackModified
    }

    if (response.isSuccess) {
        // Set through value rather than postValue, so this must run on the main thread.
        cashBackInfoLiveData.value = response.getOrNull()
    }

    response.onFailure { throwable ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        if (throwable is CancellationException) throw throwable
        model.checkNetworkError()
        model.parseNetworkError(throwable)
        model.onEndProgress.value = Unit
    }
}

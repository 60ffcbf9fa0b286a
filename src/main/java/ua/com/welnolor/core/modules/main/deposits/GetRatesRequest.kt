/*
 * Loads exchange rates from the repository into the given LiveData, wrapping the call in start and
 * end progress signals.
 */
package ua.com.welnolor.core.modules.main.deposits

import androidx.lifecycle.MutableLiveData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Получение курсов валют
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> requestRates(showProgress: Boolean, model: BaseViewModel, forceEndProgress: Boolean, impl: DepositsViewModelImpl, data: MutableLiveData<List<T>>) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    data.postValue(
        try {
            (impl.currencyExchangeRepository.getRates() as List<T>).also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
        } catch (e: Throwable) {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
            // Returning here skips postValue, so on failure the LiveData keeps its previous list.
            return
        }
    )
}

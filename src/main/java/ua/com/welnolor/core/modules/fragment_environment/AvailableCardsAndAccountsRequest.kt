/*
 * Suspending request that loads the available cards and accounts through the virtual-card use case
 * and posts them to the card-account live data, signalling start and end of progress on the passed
 * view model.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun FragmentEnvironmentViewModelImpl.availableCardsAndAccountsRequest(
    model: BaseViewModel, showProgress: Boolean,
    forceEndProgress: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    try {
        val cardAndAccount = virtualCardUseCase.getAvailableCardAndAccounts()
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        // postValue lets this run off the main thread; observers get the value later.
        cardAccountLiveData.postValue(cardAndAccount)
    } catch (e: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(e)
        model.onEndProgress.value = Unit
    }
}

/*
 * Fetches deposit details through the use case and spreads them over the view model's LiveData and
 * flows: promo, deposit list, conditions, buttons, banners, sums and empty-state flags. On failure
 * it ends progress, reports the network error, clears the loader and returns before any deposit
 * data is written.
 */
package ua.com.welnolor.core.modules.main.deposits

import android.content.Context

import kotlinx.coroutines.flow.update

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Получение вкладов
 */
internal suspend fun requestDeposits(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: DepositsViewModelImpl,
    showLoader: Boolean,
    context: Context,
    isDarkMode: Boolean
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }
    val depositDetails = try {
        impl.depositsLoaderLD.value = showLoader
        impl.newDepositUseCase.getDeposits().also {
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
        impl.depositsLoaderLD.value = false
        model.onEndProgress.value = Unit
        return
    }
    impl.depositsLoaderLD.value = false
    impl.promoObjLd.postValue(depositDetails.promoObj)
    impl.baseDeposits = depositDetails.deposits
    // The info view shows only when there are no deposits and linked deposits are unavailable;
    // with no deposits but linked ones available, emptyProxyDepositsLD at the end is set instead.
    impl.infoVisibilityLD.value =
        impl.baseDeposits.isEmpty() && !depositDetails.linkedDepositsAvailable
    impl.depositsLD.value = impl.baseDeposits
    impl.conditionsLD.value = depositDetails.depositConditions
    depositDetails.pensOpenDepositConditions?.let {
        impl.pensOpenDepositConditions.postValue(it)
    }
    // Buttons whose state is "INVISIBLE" are dropped before posting.
    impl.depositButtonLD.postValue(
        depositDetails.depositTypeButtons.filter { it.state != "INVISIBLE" }
    )
    if (impl.baseDeposits.isNotEmpty()) {
        impl.calculateSumDeposits(context, impl.baseDeposits, isDarkMode)
    }
    if (depositDetails.linkedDepositsAvailable) {
        // When linked deposits are available, the selected tab switches to the first one, index 0.
        impl.selectedTabIndex.update { 0 }
    }
    depositDetails.banners?.let { impl.banners.postValue(it) }
    impl.emptyProxyDepositsLD.value =
        impl.baseDeposits.isEmpty() && depositDetails.linkedDepositsAvailable
}

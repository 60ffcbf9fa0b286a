/*
 * Loads the linked deposits into the deposits view model and drives the shared progress indicator
 * around the request. Before the call it clears the list and sum and raises the loader flag. On
 * success it stores, sums and publishes the result. On failure it reports the network error and
 * shows the empty state.
 */
package ua.com.welnolor.core.modules.main.deposits

import android.content.Context
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun loadProxyDeposits(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: DepositsViewModelImpl,
    context: Context,
    isDarkMode: Boolean
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        impl.depositsLD.value = listOf()
        impl.proxyDepositsLoaderLD.value = true
        impl.sumDepositLD.value = ""
        impl.newDepositUseCase.getLinkedDeposits().also {
            // Progress ends inside the block, before the success handlers run; forceEndProgress
            // closes the indicator even when this call did not open it.
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
        }
    }.onSuccess {
        impl.proxyDepositsLoaderLD.value = false
        impl.proxyDeposits = it
        impl.handleSumDeposit(context, it, isDarkMode)
        impl.depositsLD.value = it
        impl.emptyProxyDepositsLD.value = it.isEmpty()
    }.onFailure {
        if (showProgress || forceEndProgress)
            model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        impl.proxyDepositsLoaderLD.value = false
        impl.emptyProxyDepositsLD.value = true
        model.onEndProgress.value = Unit
    }
}

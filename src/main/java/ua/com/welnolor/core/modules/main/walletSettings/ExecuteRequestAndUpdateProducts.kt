/*
 * Runs a suspending request, refreshes the wallet total balance through the repository, and
 * publishes the mapped products to the view model state, signalling progress around the work.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import android.content.Context

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.walletSettings.model.mapWalletTotalBalanceToProductsUi

internal suspend fun executeRequestAndUpdateProducts(
	showProgress: Boolean,
	model: BaseViewModel,
	forceEndProgress: Boolean,
	request: suspend () -> Unit,
	vm: WalletSettingsViewModelImpl
) {
	if (showProgress) {
		model.onStartProgress.value = Unit
	}


	runCatching {
		request()

		// A null balance stays null, so no update call is made and the mapper receives null.
		vm.walletTotalBalanceModel = vm.walletTotalBalanceModel?.let {
			vm.walletSettingsRepository.updateTotalBalance(it, CoreManager.activity as Context)
		}

		if (showProgress || forceEndProgress) {
			model.onEndProgress.value = Unit
		}

		return@runCatching mapWalletTotalBalanceToProductsUi(vm.walletTotalBalanceModel)
	}.onSuccess {
		vm.walletSettingsState.products.value = it
	}.onFailure { e ->
		if (showProgress || forceEndProgress) {
			model.onEndProgress.value = Unit
		}

		// Errors from the request or the balance update arrive here, and the network state is
		// checked before the throwable is parsed.
		model.checkNetworkError()
		model.parseNetworkError(throwable = e)

		model.onEndProgress.value = Unit
	}
}

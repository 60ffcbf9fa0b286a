/*
 * Suspend coroutine body that submits an exchange with am, currency, pan and confirmRef through
 * the use case. It posts the returned ExchangeModel to depositExchangeLiveData, and on failure it
 * ends progress and passes the error to the model's network handling.
 */
package ua.com.welnolor.core.modules.main.deposits

import com.example.domain.newDeposits.model.ExchangeModel
import kotlinx.coroutines.CoroutineScope
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ExchangeRequest(
	private val showProgress: Boolean, private val model: BaseViewModel,
	private val forceEndProgress: Boolean,
	private val viewModel: DepositsViewModelImpl, private val am: Double,
	private val currency: Int, private val pan: String,
	private val confirmRef: String
) : suspend CoroutineScope.() -> Unit {
	override suspend fun invoke(p1: CoroutineScope) {
		if (showProgress) model.onStartProgress.value = Unit
		val result = kotlin.runCatching {
			// Progress ends as soon as exchange returns, before the result is posted, and a throw
			// skips this step.
			viewModel.newDepositUseCase.exchange(am, currency, pan, confirmRef).also {
				if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
			}
		}
		result.onSuccess {
			viewModel.depositExchangeLiveData.postValue(it as ExchangeModel)
		}
		// Example: with forceEndProgress true and showProgress false, no start is signalled, yet
		// end fires twice on failure.
		result.onFailure {
			if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
			model.checkNetworkError()
			model.parseNetworkError(it)
			model.onEndProgress.value = Unit
		}
	}
}

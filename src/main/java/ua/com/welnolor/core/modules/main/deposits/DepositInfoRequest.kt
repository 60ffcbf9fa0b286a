/*
 * Suspend coroutine body that fetches deposit info for one contract and grant document. It pairs
 * that info with the matching entry of the already loaded deposits list and posts deposit, info
 * and grant id as a Triple. Failures end progress and go through the model's network error
 * handling.
 */
package ua.com.welnolor.core.modules.main.deposits

import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositInfo
import kotlinx.coroutines.CoroutineScope
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class DepositInfoRequest(
	private val showProgress: Boolean, private val model: BaseViewModel,
	private val forceEndProgress: Boolean,
	private val viewModel: DepositsViewModelImpl, private val fetchContractRef: String,
	private val fetchGrantDocId: String, private val matchContractRef: String,
	private val matchGrantDocId: String
) : suspend CoroutineScope.() -> Unit {

	override suspend fun invoke(p1: CoroutineScope) {
		if (showProgress) model.onStartProgress.value = Unit
		val result = kotlin.runCatching {
			// The fetch and match arguments are separate, so the loaded contract and the one
			// looked up in depositsLD need not be the same.
			viewModel.newDepositUseCase.getDepositInfo(fetchContractRef, fetchGrantDocId).also {
				if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
			}
		}
		// If depositsLD is null or holds no deposit with matchContractRef, nothing is posted and
		// observers get no update.
		result.onSuccess {
			// Only publish when the loaded deposit list contains the requested contract
			(viewModel.depositsLD.value as List<DepositDetails>?)
				?.find { it.contractRef == matchContractRef }
				?.let { deposit ->
					viewModel.depositInfoLD.postValue(
						Triple(
							deposit,
							it as DepositInfo,
							matchGrantDocId
						)
					)
				}
		}
		// Example: with showProgress true and a throwing call, start fires once and end fires
		// twice, once here and once after parsing.
		result.onFailure {
			if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

			model.checkNetworkError()
			model.parseNetworkError(it)

			model.onEndProgress.value = Unit
		}
	}
}

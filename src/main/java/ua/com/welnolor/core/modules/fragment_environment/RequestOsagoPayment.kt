/*
 * Requests OSAGO payment info for a contract reference. Success is posted to a LiveData, and
 * failures run the network-error steps.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Запрос оплаты ОСАГО по номеру договора
 */
suspend fun FragmentEnvironmentViewModelImpl.requestOsagoPayment(
	model: BaseViewModel,
	showProgress: Boolean,
	forceEndProgress: Boolean,
	contractRef: String,
) {
	if (showProgress) model.onStartProgress.value = Unit
	// runCatching catches every Throwable, cancellation included, and routes it to onFailure.
	runCatching {
		osagoUseCase.getOsagoPayment(contractRef).also {
			// Progress ends before the success value is posted.
			if (showProgress || forceEndProgress) {
				model.onEndProgress.value = Unit
			}
		}
	}
		.onSuccess { paymentInfo ->
			getOsagoPaymentLiveData.postValue(paymentInfo)
		}
		.onFailure { error ->
			with(model) {
				if (showProgress || forceEndProgress) {
					model.onEndProgress.value = Unit
				}
				
				// These steps run in the same order as in OsagoPaymentExceptionHandler.
				checkNetworkError()
				parseNetworkError(error)
				
				onEndProgress.value = Unit
			}
		}
}

/*
 * Loads the loan options and the main-page part-payment model in parallel, then combines them into
 * one PartnersPartPayment. The result is published together with showHowToUse.
 */
package ua.com.welnolor.core.modules.fragment_environment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ua.com.welnolor.core.modules.fragment_environment.model.PartnersPartPayment

/**
 * Параллельная загрузка кредитов и частичных платежей для оплаты частями
 */
suspend fun FragmentEnvironmentViewModelImpl.loadPaymentInInstallments(
	scope: CoroutineScope,
	showHowToUse:Boolean
) {
	if (showHowToUse)onStartProgress.postValue(Unit)
	// Both async calls start before either is awaited, so the two requests run at the same time.
	val loans = scope.async { loansUseCase.getLoansNew() }
	val upLoans = scope.async { loansUseCase.getMainPagePartPayment() }
	
	val response = loans.await()
	
	PartnersPartPayment(
		abankInstallmentAvailable = response.options?.abankNewInstallmentAvailable,
		model = upLoans.await()
	).also {
		if (showHowToUse)onEndProgress.postValue(Unit)
		// The flag goes out with the result, so observers know whether progress was shown.
		paymentInInstallmentsLiveData.setValue(it to showHowToUse)
	}
}

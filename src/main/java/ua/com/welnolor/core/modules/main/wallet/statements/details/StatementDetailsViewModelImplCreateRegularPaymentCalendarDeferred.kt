/*
 * Suspends on regularPaymentsUseCase.getRegularPayments(), the same call
 * regularCommunalCalendarDeferred makes.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

private suspend inline fun StatementDetailsViewModelImpl.regularPaymentCalendarDeferred(): RegularPaymentsCalendarModel = regularPaymentsUseCase.getRegularPayments()

/*
 * Fetches the regular payments calendar from regularPaymentsUseCase, suspending until it returns.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

private suspend inline fun StatementDetailsViewModelImpl.regularCommunalCalendarDeferred(): RegularPaymentsCalendarModel = regularPaymentsUseCase.getRegularPayments()

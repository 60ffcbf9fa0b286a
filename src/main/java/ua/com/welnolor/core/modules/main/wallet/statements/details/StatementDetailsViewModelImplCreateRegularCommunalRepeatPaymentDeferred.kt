/*
 * Repeats a payment through paymentUseCase, sending an empty string when paymentId is null.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.payment.model.RepeatPaymentModel

private suspend inline fun StatementDetailsViewModelImpl.regularCommunalRepeatPaymentDeferred(paymentId: String?): RepeatPaymentModel = paymentUseCase.repeatPayment(paymentId ?: "")

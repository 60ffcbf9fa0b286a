/*
 * Repeats a payment through paymentUseCase; a null paymentId is passed on as an empty string.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.payment.model.RepeatPaymentModel

internal suspend fun StatementDetailsViewModelImpl.repeatPaymentDeferred(paymentId: String?): RepeatPaymentModel {
    return paymentUseCase.repeatPayment(paymentId ?: "")
}

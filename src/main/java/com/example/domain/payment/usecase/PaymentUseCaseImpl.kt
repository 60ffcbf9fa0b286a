/*
 * Fulfils the use case by passing the payment id, null included, unchanged to the injected
 * repository and returning its result.
 */
package com.example.domain.payment.usecase

import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.payment.repository.PaymentRepository

class PaymentUseCaseImpl(
    private val repository: PaymentRepository
) : PaymentUseCase {
    override suspend fun repeatPayment(
        paymentId: String?
    ): RepeatPaymentModel =
        repository.repeatPayment(paymentId)

}

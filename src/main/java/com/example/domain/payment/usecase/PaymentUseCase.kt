/*
 * Suspending use-case contract returning a repeat-payment result for a nullable payment id.
 */
package com.example.domain.payment.usecase

import com.example.domain.payment.model.RepeatPaymentModel

interface PaymentUseCase {
    suspend fun repeatPayment(
        paymentId: String?
    ): RepeatPaymentModel
}

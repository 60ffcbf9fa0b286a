/*
 * Suspending contract that fetches a repeat-payment result for a nullable payment id.
 */
package com.example.domain.payment.repository

import com.example.domain.payment.model.RepeatPaymentModel

interface PaymentRepository {
    suspend fun repeatPayment(
        paymentId: String?
    ): RepeatPaymentModel
}

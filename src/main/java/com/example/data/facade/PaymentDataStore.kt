/*
 * Suspend contract that repeats a payment by its nullable id and returns a RepeatPaymentModel.
 */
package com.example.data.facade

import com.example.domain.payment.model.RepeatPaymentModel

interface PaymentDataStore {
    suspend fun repeatPayment(paymentId: String?): RepeatPaymentModel
}

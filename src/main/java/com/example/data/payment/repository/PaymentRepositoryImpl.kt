/*
 * Hands repeat-payment requests straight to the injected PaymentDataStore and returns its
 * RepeatPaymentModel unchanged; this layer passes the nullable paymentId through without checks.
 */
package com.example.data.payment.repository

import com.example.data.facade.PaymentDataStore
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.payment.repository.PaymentRepository

class PaymentRepositoryImpl(private val dataStore: PaymentDataStore) : PaymentRepository {

    override suspend fun repeatPayment(paymentId: String?): RepeatPaymentModel =
        dataStore.repeatPayment(paymentId)
}

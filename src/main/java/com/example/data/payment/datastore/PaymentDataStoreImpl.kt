/*
 * Wraps a payment id in a repeat-payment request, sends it through PaymentApi, and converts the
 * network reply into the domain RepeatPaymentModel.
 */
package com.example.data.payment.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.facade.PaymentDataStore
import com.example.data.payment.api.PaymentApi
import com.example.data.payment.model.RepeatPaymentRequest
import com.example.domain.payment.model.RepeatPaymentModel

class PaymentDataStoreImpl(
    private val api: PaymentApi,
) : PaymentDataStore {

    override suspend fun repeatPayment(paymentId: String?): RepeatPaymentModel {
        val request = BaseRequest(
            RepeatPaymentRequest(paymentId = paymentId)
        )
        // Failures from the suspend API call are not caught here, so they reach the caller.
        return api.repeatPayment(request).toModel()
    }
}

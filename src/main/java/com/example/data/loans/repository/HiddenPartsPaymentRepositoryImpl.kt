/*
 * Adapts the hidden-parts-payment data store to the domain HiddenPartsPaymentRepository. Each of
 * the five suspending methods passes its arguments, nulls included and in the same order, to the
 * store method of the same name and returns that call's HiddenPartsPaymentNewModel unchanged. The
 * class holds only the injected store and imposes no call order of its own.
 */
package com.example.data.loans.repository

import com.example.data.facade.HiddenPartsPaymentDataStore
import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.NewSchemaPartPaymentsModel
import com.example.domain.loans.repository.HiddenPartsPaymentRepository

class HiddenPartsPaymentRepositoryImpl(
    private val dataStore: HiddenPartsPaymentDataStore
) : HiddenPartsPaymentRepository {
    override suspend fun startConfirm(orderId: String?, ref: String?, terms: NewSchemaPartPaymentsModel?): HiddenPartsPaymentNewModel {
        return dataStore.startConfirm(orderId, ref, terms)
    }

    override suspend fun confirmLoan(orderId: String?, ref: String?, terms: NewSchemaPartPaymentsModel?, confirmRef: String?): HiddenPartsPaymentNewModel {
        return dataStore.confirmLoan(orderId, ref, terms, confirmRef)
    }

    /**
     * Unlike the other methods, getDocument takes no ref; it selects by orderId, terms and docType
     * alone.
     */
    override suspend fun getDocument(orderId: String?, terms: NewSchemaPartPaymentsModel?, docType: String?): HiddenPartsPaymentNewModel {
        return dataStore.getDocument(orderId, terms, docType)
    }

    override suspend fun getInfo(orderId: String?, ref: String?): HiddenPartsPaymentNewModel {
        return dataStore.getInfo(orderId, ref)
    }

    override suspend fun cancelPartPayment(orderId: String?, ref: String?): HiddenPartsPaymentNewModel {
        return dataStore.cancelPartPayment(orderId, ref)
    }

}

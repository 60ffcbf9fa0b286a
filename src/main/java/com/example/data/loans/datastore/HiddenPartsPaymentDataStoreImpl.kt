/*
 * Adapts the HiddenPartsPaymentDataStore contract onto NewHiddenPartsPaymentApi. Each method packs
 * its nullable arguments into a call-specific request, wraps it as data in a BaseRequest, awaits
 * the suspend API call and converts the response with toModel into HiddenPartsPaymentNewModel. The
 * injected API is the only state, and no call order is enforced here, so callers decide how the
 * steps follow each other.
 */
package com.example.data.loans.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.convertions.toRequest
import com.example.data.facade.HiddenPartsPaymentDataStore
import com.example.data.fast_cash_fop.model.CancelPartPaymentRequest
import com.example.data.fast_cash_fop.model.ConfirmLoanRequest
import com.example.data.fast_cash_fop.model.GetDocumentRequest
import com.example.data.fast_cash_fop.model.GetInfoPartPaymentsRequest
import com.example.data.fast_cash_fop.model.StartConfirmRequest
import com.example.data.loans.api.NewHiddenPartsPaymentApi
import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.NewSchemaPartPaymentsModel

/**
 * Nothing is cached, retried or caught, so any exception from the API or from toModel reaches the
 * caller unchanged.
 */
class HiddenPartsPaymentDataStoreImpl(
    private val newApi: NewHiddenPartsPaymentApi,
) : HiddenPartsPaymentDataStore {

    /**
     * Sends only orderId and ref; null values are placed into the request as they are, with no
     * check.
     */
    override suspend fun getInfo(
        orderId: String?,
        ref: String?,
    ): HiddenPartsPaymentNewModel {
        return newApi.getInfo(
            BaseRequest(
                data = GetInfoPartPaymentsRequest(
                    orderId = orderId,
                    ref = ref,
                ),
            ),
        ).toModel()
    }

    /**
     * The part-payment cancel request goes through the API's cancelLoan call.
     */
    override suspend fun cancelPartPayment(
        orderId: String?,
        ref: String?,
    ): HiddenPartsPaymentNewModel {
        return newApi.cancelLoan(
            BaseRequest(
                data = CancelPartPaymentRequest(
                    orderId = orderId,
                    ref = ref,
                ),
            ),
        ).toModel()
    }

    /**
     * terms goes through toRequest only when it is non-null. When terms is null, the request
     * carries null terms and no exception is thrown.
     */
    override suspend fun startConfirm(
        orderId: String?,
        ref: String?,
        terms: NewSchemaPartPaymentsModel?,
    ): HiddenPartsPaymentNewModel {
        return newApi.startConfirm(
            BaseRequest(
                data = StartConfirmRequest(
                    orderId = orderId,
                    ref = ref,
                    terms = terms?.toRequest(),
                ),
            ),
        ).toModel()
    }

    /**
     * The request is passed by the named parameter flowRequest, and the result is converted the
     * same way as in the other calls.
     */
    override suspend fun getDocument(
        orderId: String?,
        terms: NewSchemaPartPaymentsModel?,
        docType: String?,
    ): HiddenPartsPaymentNewModel {
        // Unlike the other calls, no ref is sent here. The request carries orderId, the document
        // type and the converted terms.
        return newApi.getDocument(
            flowRequest = BaseRequest(
                data = GetDocumentRequest(
                    orderId = orderId,
                    docType = docType,
                    terms = terms?.toRequest(),
                ),
            ),
        ).toModel()
    }

    override suspend fun confirmLoan(
        orderId: String?,
        ref: String?,
        terms: NewSchemaPartPaymentsModel?,
        confirmRef: String?,
    ): HiddenPartsPaymentNewModel {
        // Both ref and confirmRef are sent, with the terms as in startConfirm and getDocument.
        return newApi.confirmLoan(
            BaseRequest(
                data = ConfirmLoanRequest(
                    orderId = orderId,
                    ref = ref,
                    terms = terms?.toRequest(),
                    confirmRef = confirmRef,
                ),
            ),
        ).toModel()
    }
}

/*
 * Declares the suspend contract for hidden part payments, where every call returns
 * HiddenPartsPaymentNewModel. orderId appears in every method and ref in all but getDocument. The
 * terms are passed to getDocument, startConfirm and confirmLoan, and confirmLoan differs from
 * startConfirm only by the added confirmRef.
 */
package com.example.data.facade

import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.NewSchemaPartPaymentsModel

interface HiddenPartsPaymentDataStore {
    suspend fun getInfo(orderId: String?, ref: String?): HiddenPartsPaymentNewModel
    suspend fun getDocument(
        orderId: String?,
        terms: NewSchemaPartPaymentsModel?,
        docType: String?
    ): HiddenPartsPaymentNewModel
    suspend fun startConfirm(
        orderId: String?,
        ref: String?,
        terms: NewSchemaPartPaymentsModel?
    ): HiddenPartsPaymentNewModel
    suspend fun confirmLoan(
        orderId: String?,
        ref: String?,
        terms: NewSchemaPartPaymentsModel?,
        confirmRef: String?
    ): HiddenPartsPaymentNewModel
    suspend fun cancelPartPayment(orderId: String?, ref: String?): HiddenPartsPaymentNewModel
}

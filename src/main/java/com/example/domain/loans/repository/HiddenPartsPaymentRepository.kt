/*
 * Declares a suspending data-source contract for one order's part-payment flow, keyed by orderId
 * and in most calls also by ref. All five operations return the same HiddenPartsPaymentNewModel,
 * and every parameter is nullable. confirmLoan takes the same arguments as startConfirm plus a
 * confirmRef.
 */
package com.example.domain.loans.repository

import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.NewSchemaPartPaymentsModel

interface HiddenPartsPaymentRepository {
    suspend fun startConfirm(
        orderId: String?,
        ref: String?,
        terms: NewSchemaPartPaymentsModel?,
    ): HiddenPartsPaymentNewModel

    suspend fun confirmLoan(
        orderId: String?,
        ref: String?,
        terms: NewSchemaPartPaymentsModel?,
        confirmRef: String?,
    ): HiddenPartsPaymentNewModel

    suspend fun getDocument(
        orderId: String?,
        terms: NewSchemaPartPaymentsModel?,
        docType: String?,
    ): HiddenPartsPaymentNewModel

    suspend fun getInfo(
        orderId: String?,
        ref: String?,
    ): HiddenPartsPaymentNewModel

    suspend fun cancelPartPayment(
        orderId: String?,
        ref: String?,
    ): HiddenPartsPaymentNewModel
}

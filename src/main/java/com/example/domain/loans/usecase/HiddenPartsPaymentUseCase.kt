/*
 * Exposes the part-payment operations as a use-case contract with the same five suspending
 * signatures as HiddenPartsPaymentRepository, so an implementation can forward each call
 * unchanged. Every result is a HiddenPartsPaymentNewModel, and every argument is nullable.
 */
package com.example.domain.loans.usecase

import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.model.NewSchemaPartPaymentsModel

interface HiddenPartsPaymentUseCase {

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

/*
 * Abstract use-case layer for regular payments, whose methods repeat the repository's signatures
 * exactly. It holds no state or shared logic, so it only fixes the contract that callers use.
 * RegularPaymentsUseCaseImpl supplies the behaviour by forwarding to the repository.
 */
package com.example.domain.regularPayments.usecase

import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import com.example.domain.regularPayments.model.AdditionalRegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.regularPayments.model.RegularPaymentsPeriodModel

/**
 * Every member is abstract, so a concrete subclass must implement all seven.
 */
abstract class RegularPaymentsUseCase {

    abstract suspend fun getRegularPayments(): RegularPaymentsCalendarModel

    /**
     * This parameter list must stay in step with RegularPaymentsRepository, because the
     * implementation passes these arguments straight through by position.
     */
    abstract suspend fun addRegularPayment(
        type: String,
        dateStart: String,
        period: String,
        debitPan: String,
        amount: String?,
        creditValue: String?,
        email: String?,
        alternativeHashPan: String?,
        additionalPayment: List<AddAdditionalPaymentModel>?
    )

    abstract suspend fun getPeriod(): RegularPaymentsPeriodModel

    abstract suspend fun getPaymentStatement(
        paymentId: String,
        dateFrom: String?
    ): RegularPaymentHistoryModel

    /**
     * Apart from type and paymentId, every argument is nullable, which matches the repository's
     * editRegularPayment.
     */
    abstract suspend fun editRegularPayment(
        type: String,
        paymentId: String,
        dateStart: String?,
        period: String?,
        hashPan: String?,
        amount: String?,
        additional: AdditionalRegularPaymentInfoModel?
    )

    abstract suspend fun getRegularPaymentInfo(paymentId: String): RegularPaymentInfoModel

    abstract suspend fun deleteRegularPayment(paymentId: String)
}

/*
 * Implements the use case by handing each method straight to the injected repository, with
 * arguments unchanged and results returned as they are. Nothing here validates, maps, caches or
 * catches errors. Any exception the repository throws reaches the caller, and each call runs in
 * the caller's coroutine.
 */
package com.example.domain.regularPayments.usecase

import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import com.example.domain.regularPayments.model.AdditionalRegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.regularPayments.model.RegularPaymentsPeriodModel
import com.example.domain.regularPayments.repository.RegularPaymentsRepository

/**
 * The repository comes in through the constructor and is the only state this class holds.
 */
class RegularPaymentsUseCaseImpl(
    private val repository: RegularPaymentsRepository
) : RegularPaymentsUseCase() {

    override suspend fun getRegularPayments(): RegularPaymentsCalendarModel {
        return repository.getRegularPayments()
    }

    override suspend fun addRegularPayment(
        type: String,
        dateStart: String,
        period: String,
        debitPan: String,
        amount: String?,
        creditValue: String?,
        email: String?,
        alternativeHashPan: String?,
        additionalPayment: List<AddAdditionalPaymentModel>?
    ) {
        // Arguments are passed by position, and most are String or String?. Reordering parameters
        // in either signature would still compile but would send values to the wrong fields.
        return repository.addRegularPayment(
            type, dateStart, period, debitPan, amount, creditValue,
            email, alternativeHashPan, additionalPayment
        )
    }

    override suspend fun getPeriod(): RegularPaymentsPeriodModel {
        return repository.getPeriod()
    }

    override suspend fun getPaymentStatement(
        paymentId: String,
        dateFrom: String?
    ): RegularPaymentHistoryModel {
        return repository.getPaymentStatement(paymentId, dateFrom)
    }

    override suspend fun editRegularPayment(
        type: String,
        paymentId: String,
        dateStart: String?,
        period: String?,
        hashPan: String?,
        amount: String?,
        additional: AdditionalRegularPaymentInfoModel?
    ) {
        // Only additional is passed by name; the six strings before it rely on matching the
        // repository's parameter order.
        return repository.editRegularPayment(type, paymentId, dateStart, period, hashPan, amount, additional = additional)
    }

    override suspend fun getRegularPaymentInfo(paymentId: String): RegularPaymentInfoModel {
        return repository.getRegularPaymentInfo(paymentId)
    }

    override suspend fun deleteRegularPayment(paymentId: String){
        return repository.deleteRegularPayment(paymentId)
    }
}

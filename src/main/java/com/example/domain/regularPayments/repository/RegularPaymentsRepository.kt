/*
 * Declares the data operations for regular payments as suspend functions, so they must be called
 * from a coroutine. Creating, editing and deleting return nothing, while the other calls return
 * domain models. RegularPaymentsUseCaseImpl forwards to it, one call per method.
 */
package com.example.domain.regularPayments.repository

import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import com.example.domain.regularPayments.model.AdditionalRegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.regularPayments.model.RegularPaymentsPeriodModel

interface RegularPaymentsRepository {

    suspend fun getRegularPayments(): RegularPaymentsCalendarModel

    /**
     * Only type, dateStart, period and debitPan are required here; the other five may be null.
     */
    suspend fun addRegularPayment(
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

    suspend fun getPeriod(): RegularPaymentsPeriodModel

    /**
     * dateFrom is optional and may be null.
     */
    suspend fun getPaymentStatement(
        paymentId: String,
        dateFrom: String?
    ): RegularPaymentHistoryModel

    /**
     * Only type and paymentId are required here, whereas addRegularPayment also requires dateStart
     * and period.
     */
    suspend fun editRegularPayment(
        type: String,
        paymentId: String,
        dateStart: String?,
        period: String?,
        hashPan: String?,
        amount: String?,
        additional: AdditionalRegularPaymentInfoModel?
    )

    suspend fun getRegularPaymentInfo(paymentId: String): RegularPaymentInfoModel

    suspend fun deleteRegularPayment(paymentId: String)
}

/*
 * Turns the domain-level calls of RegularPaymentsRepository into data-layer request objects and
 * hands them to RegularPaymentsDataStore, which makes the api call and converts the response. The
 * two reads that take no input (the calendar and the period) pass straight through. The other
 * calls build a request from their flat parameters, converting nested domain models with
 * toResponse or toRequest. The class holds no state beyond the data store, so its calls need no
 * particular order.
 */
package com.example.data.regularPayments.repository

import com.example.data.convertions.toRequest
import com.example.data.convertions.toResponse
import com.example.data.facade.RegularPaymentsDataStore
import com.example.data.regularPayments.request.AddRegularPaymentRequest
import com.example.data.regularPayments.request.DeleteRegularPaymentRequest
import com.example.data.regularPayments.request.EditRegularPaymentRequest
import com.example.data.regularPayments.request.GetRegularPaymentInfoRequest
import com.example.data.regularPayments.request.GetRegularPaymentStatementRequest
import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import com.example.domain.regularPayments.model.AdditionalRegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.regularPayments.model.RegularPaymentsPeriodModel
import com.example.domain.regularPayments.repository.RegularPaymentsRepository

internal class RegularPaymentsRepositoryImpl(
    private val dataStore: RegularPaymentsDataStore
) : RegularPaymentsRepository {
    override suspend fun getRegularPayments(): RegularPaymentsCalendarModel =
        dataStore.getRegularPayments()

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
        // Arguments are positional, so they bind by the order of AddRegularPaymentRequest's
        // constructor: here alternativeHashPan is passed before email, the reverse of this
        // method's parameter list. A null additionalPayment stays null, and an empty list maps to
        // an empty list.
        dataStore.addRegularPayment(
            AddRegularPaymentRequest(
                type,
                dateStart,
                period,
                debitPan,
                amount,
                creditValue,
                alternativeHashPan,
                email,
                additionalPayment?.map { it.toResponse() }
            )
        )
    }

    override suspend fun getPeriod(): RegularPaymentsPeriodModel =
        dataStore.getPeriod()

    /**
     * Named arguments map domain names onto request fields: type becomes paymentType, and the
     * alternative card hash is read from additional.alternativeCard rather than from a parameter.
     */
    override suspend fun editRegularPayment(
        type: String,
        paymentId: String,
        dateStart: String?,
        period: String?,
        hashPan: String?,
        amount: String?,
        additional: AdditionalRegularPaymentInfoModel?
    ) {
        // When additional is null, alternativeHashPan, selectAlternativeCard and additional are all
        // sent as null.
        dataStore.editRegularPayment(
            EditRegularPaymentRequest(
                paymentId = paymentId,
                paymentType = type,
                dateStart = dateStart,
                period = period,
                hashPan = hashPan,
                alternativeHashPan = additional?.alternativeCard,
                selectAlternativeCard = additional?.selectAlternativeCard,
                amount = amount,
                additional = additional?.toRequest()
            )
        )
    }

    /**
     * Arguments are positional again: dateFrom comes first and paymentId second, and a null
     * dateFrom is forwarded unchanged.
     */
    override suspend fun getPaymentStatement(paymentId: String, dateFrom: String?): RegularPaymentHistoryModel =
        dataStore.getPaymentStatement(
            GetRegularPaymentStatementRequest(
                dateFrom,
                paymentId
            )
        )

    override suspend fun deleteRegularPayment(paymentId: String) {
        dataStore.deleteRegularPayment(DeleteRegularPaymentRequest(
            paymentId = paymentId
        ))
    }

    /**
     * Only paymentId goes into the request, and the data store has already converted the returned
     * info model.
     */
    override suspend fun getRegularPaymentInfo(paymentId: String): RegularPaymentInfoModel =
        dataStore.getRegularPaymentInfo(
            GetRegularPaymentInfoRequest(
            paymentId
        ))
}

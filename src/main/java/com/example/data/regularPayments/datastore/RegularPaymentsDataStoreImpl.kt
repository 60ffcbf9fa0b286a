/*
 * Adapts the regular-payments API to the RegularPaymentsDataStore interface. Each method wraps its
 * payload in a BaseRequest and calls the matching api method. For reads, it converts the response
 * into a domain model with toModel. The write operations (add, edit, delete) return Unit and drop
 * whatever the api call returns, so only an exception thrown by that call reaches the caller.
 */
package com.example.data.regularPayments.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.facade.RegularPaymentsDataStore
import com.example.data.regularPayments.RegularPaymentsApi
import com.example.data.regularPayments.request.AddRegularPaymentRequest
import com.example.data.regularPayments.request.DeleteRegularPaymentRequest
import com.example.data.regularPayments.request.EditRegularPaymentRequest
import com.example.data.regularPayments.request.GetRegularPaymentInfoRequest
import com.example.data.regularPayments.request.GetRegularPaymentStatementRequest
import com.example.data.regularPayments.request.GetRegularPaymentsPeriod
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.regularPayments.model.RegularPaymentsPeriodModel

internal class RegularPaymentsDataStoreImpl(
    private val api: RegularPaymentsApi
) : RegularPaymentsDataStore {
    /**
     * No request body is needed here, so Unit is the BaseRequest payload.
     */
    override suspend fun getRegularPayments(): RegularPaymentsCalendarModel =
        api.getRegularPayments(BaseRequest(Unit)).toModel()

    /**
     * The payload is a new GetRegularPaymentsPeriod built with its default constructor, so the
     * caller supplies nothing.
     */
    override suspend fun getPeriod(): RegularPaymentsPeriodModel =
        api.getPeriod(BaseRequest(GetRegularPaymentsPeriod())).toModel()

    override suspend fun getPaymentStatement(payment: GetRegularPaymentStatementRequest): RegularPaymentHistoryModel =
        api.getPaymentStatement(BaseRequest(payment)).toModel()

    /**
     * The api result is not read; the method completes as soon as the suspend call returns.
     */
    override suspend fun addRegularPayment(payment: AddRegularPaymentRequest) {
        api.addRegularPayment(BaseRequest(payment))
    }

    override suspend fun editRegularPayment(payment: EditRegularPaymentRequest) {
        api.editRegularPayment(BaseRequest(payment))
    }

    override suspend fun getRegularPaymentInfo(payment: GetRegularPaymentInfoRequest): RegularPaymentInfoModel =
        api.getRegularPaymentInfo(BaseRequest(payment)).toModel()

    override suspend fun deleteRegularPayment(payment: DeleteRegularPaymentRequest) {
        api.deleteRegularPayment(BaseRequest(payment))
    }
}

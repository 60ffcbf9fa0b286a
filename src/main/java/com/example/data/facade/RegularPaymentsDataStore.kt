/*
 * Contract for regular payments: calendar, details, create, edit, delete, period settings and
 * statement. All members are suspend functions. The interface is internal, so only code in the
 * same module can implement or call it.
 */
package com.example.data.facade

import com.example.data.regularPayments.request.AddRegularPaymentRequest
import com.example.data.regularPayments.request.DeleteRegularPaymentRequest
import com.example.data.regularPayments.request.EditRegularPaymentRequest
import com.example.data.regularPayments.request.GetRegularPaymentInfoRequest
import com.example.data.regularPayments.request.GetRegularPaymentStatementRequest
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.regularPayments.model.RegularPaymentsPeriodModel

internal interface RegularPaymentsDataStore {
    /**
     * Takes no arguments and returns the calendar view of the user's regular payments.
     */
    suspend fun getRegularPayments(): RegularPaymentsCalendarModel
    suspend fun getRegularPaymentInfo(payment: GetRegularPaymentInfoRequest): RegularPaymentInfoModel
    /**
     * Delete, add and edit return nothing, so the caller only learns the call completed. Any new
     * state must be fetched again with getRegularPayments or getRegularPaymentInfo.
     */
    suspend fun deleteRegularPayment(payment: DeleteRegularPaymentRequest)
    suspend fun addRegularPayment(payment: AddRegularPaymentRequest)
    suspend fun editRegularPayment(payment: EditRegularPaymentRequest)
    /**
     * Takes no arguments and returns the available periods as a RegularPaymentsPeriodModel.
     */
    suspend fun getPeriod(): RegularPaymentsPeriodModel
    /**
     * Returns the history of the payment named in the request.
     */
    suspend fun getPaymentStatement(payment: GetRegularPaymentStatementRequest): RegularPaymentHistoryModel
}

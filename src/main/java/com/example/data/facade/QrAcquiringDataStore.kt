/*
 * Contract for QR acquiring invoices and merchants. Every member returns an RxJava Single or
 * Completable, so nothing is delivered until a caller subscribes. Each call takes its own request
 * object from the qr_acquiring request package, except getInvoiceStatus, which reuses
 * GetInfoRequest from the signing-screen package.
 */
package com.example.data.facade

import com.example.data.qr_acquiring.model.request.CancelInvoiceRequest
import com.example.data.qr_acquiring.model.request.DetailsInvoiceRequest
import com.example.data.qr_acquiring.model.request.MakeInvoiceRequest
import com.example.data.qr_acquiring.model.request.MerchantsRequest
import com.example.data.qr_acquiring.model.request.OpenInvoiceRequest
import com.example.data.qr_acquiring.model.request.RefundInvoiceRequest
import com.example.data.qr_acquiring.model.request.RepeatInvoiceRequest
import com.example.data.qr_acquiring.model.request.ShareInvoiceByPhoneRequest
import com.example.data.qr_acquiring.model.request.TransactionListRequest
import com.example.data.signing_screen.request.GetInfoRequest
import com.example.domain.qr_acquiring.model.DetailsInvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceStatusModel
import com.example.domain.qr_acquiring.model.InvoiceTransactionsModel
import com.example.domain.qr_acquiring.model.MakeInvoiceModel
import com.example.domain.qr_acquiring.model.MerchantsModel
import com.example.domain.qr_acquiring.model.OpenInvoiceModel

import io.reactivex.Completable
import io.reactivex.Single

interface QrAcquiringDataStore {
    /**
     * Returns MakeInvoiceModel, the same type repeatInvoice returns, so new and repeated invoices
     * can be handled by one code path.
     */
    fun makeInvoice(request : MakeInvoiceRequest): Single<MakeInvoiceModel>
    fun getDetailsInvoice(request : DetailsInvoiceRequest): Single<DetailsInvoiceModel>
    fun getInvoiceStatus(request : GetInfoRequest): Single<InvoiceStatusModel>
    fun repeatInvoice(request : RepeatInvoiceRequest): Single<MakeInvoiceModel>
    /**
     * Completable emits no value, only completion or error; refundInvoice works the same way.
     */
    fun shareInvoiceByPhone(request : ShareInvoiceByPhoneRequest): Completable
    fun checkInvoiceOpen(request : OpenInvoiceRequest): Single<OpenInvoiceModel>
    /**
     * Reports the outcome as a Boolean rather than only completing, unlike the other
     * state-changing calls here.
     */
    fun cancelInvoice(request : CancelInvoiceRequest): Single<Boolean>
    /**
     * Returns the transaction list for the request as one InvoiceTransactionsModel.
     */
    fun getTransaction(request : TransactionListRequest) : Single<InvoiceTransactionsModel>
    fun getMerchants(request: MerchantsRequest): Single<MerchantsModel>
    fun refundInvoice(request: RefundInvoiceRequest): Completable
}

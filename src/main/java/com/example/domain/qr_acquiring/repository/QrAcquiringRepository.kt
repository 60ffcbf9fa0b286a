/*
 * Declares the QR acquiring operations: merchants, invoice creation, status, repeat, share,
 * cancel, refund, transactions and details. Each returns an RxJava Single that emits one result or
 * an error, or a Completable that only signals completion or error.
 */
package com.example.domain.qr_acquiring.repository

import com.example.domain.qr_acquiring.model.DetailsInvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceStatusModel
import com.example.domain.qr_acquiring.model.InvoiceTransactionsModel
import com.example.domain.qr_acquiring.model.MakeInvoiceModel
import com.example.domain.qr_acquiring.model.MerchantsModel
import com.example.domain.qr_acquiring.model.OpenInvoiceModel
import io.reactivex.Completable
import io.reactivex.Single

interface QrAcquiringRepository {
    fun getMerchants(): Single<MerchantsModel>
    fun makeInvoice(uuid: String, amount: Double, desc: String): Single<MakeInvoiceModel>
    fun getInvoiceStatus(ref: String): Single<InvoiceStatusModel>
    fun repeatInvoice(invoiceId: Int): Single<MakeInvoiceModel>
    /**
     * This method and refundInvoice return Completable, so callers learn only whether the call
     * finished or failed, with no result value.
     */
    fun shareInvoiceByPhone(uuid: String, phone: String, invoiceId: Int): Completable
    fun cancelInvoice(uuid: String, invoiceId: Int): Single<Boolean>
    fun refundInvoice(tranId: String): Completable
    fun getTransactions(uuid: String, dateFrom: String, dateTo: String): Single<InvoiceTransactionsModel>
    fun checkIsOpenInvoice(uuid: String): Single<OpenInvoiceModel>
    fun getInvoiceDetails(invoiceId: Int): Single<DetailsInvoiceModel>
}

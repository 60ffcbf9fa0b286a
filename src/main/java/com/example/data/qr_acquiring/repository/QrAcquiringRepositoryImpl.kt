/*
 * Adapts the domain-level QR acquiring repository to its data store. Each method packs its plain
 * arguments into a request object from the data layer and returns the data store's Single or
 * Completable unchanged, without mapping, caching or error handling. The class holds no state
 * besides the data store, so calls do not depend on each other and can be made in any order.
 */
package com.example.data.qr_acquiring.repository

import com.example.data.facade.QrAcquiringDataStore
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
import com.example.domain.qr_acquiring.repository.QrAcquiringRepository

import io.reactivex.Completable
import io.reactivex.Single

class QrAcquiringRepositoryImpl(private val dataStore: QrAcquiringDataStore) : QrAcquiringRepository {
    override fun getMerchants(): Single<MerchantsModel> {
        return dataStore.getMerchants(MerchantsRequest())
    }

    /**
     * The uuid is passed on as communicationUuid, so this uuid is the same value the other methods
     * send as uuid.
     */
    override fun checkIsOpenInvoice(uuid: String):  Single<OpenInvoiceModel> {
        return dataStore.checkInvoiceOpen(OpenInvoiceRequest(communicationUuid = uuid))
    }

    /**
     * Amount and description are passed through as given, so rounding of the Double and checks for
     * an empty description are left to the data store.
     */
    override fun makeInvoice(uuid: String, amount: Double, desc: String): Single<MakeInvoiceModel> {
        return dataStore.makeInvoice(MakeInvoiceRequest(uuid = uuid, amount = amount, description = desc))
    }

    /**
     * Only the numeric invoice id is sent here. The result has the same MakeInvoiceModel type as
     * makeInvoice, so callers can treat a repeated invoice like a new one.
     */
    override fun repeatInvoice(invoiceId: Int): Single<MakeInvoiceModel> {
        return dataStore.repeatInvoice(RepeatInvoiceRequest(invoiceId = invoiceId))
    }

    /**
     * The date strings are forwarded without parsing or checks, so their format must match what
     * the data store expects.
     */
    override fun getTransactions(uuid: String, dateFrom: String, dateTo: String): Single<InvoiceTransactionsModel> {
        return dataStore.getTransaction(TransactionListRequest(uuid =  uuid, dateFrom = dateFrom, dateTo = dateTo))
    }

    /**
     * The invoice is identified by both the uuid and its numeric id. The result is a Boolean,
     * so the call can succeed while reporting false.
     */
    override fun cancelInvoice(uuid: String, invoiceId: Int): Single<Boolean> {
        return dataStore.cancelInvoice(CancelInvoiceRequest(uuid = uuid, invoiceId = invoiceId))
    }

    /**
     * Named arguments keep the mapping right even though the parameter order differs from the
     * request's. Completion carries no value, so the only signals are success or an error.
     */
    override fun shareInvoiceByPhone(uuid: String, phone: String, invoiceId: Int): Completable {
        return dataStore.shareInvoiceByPhone(ShareInvoiceByPhoneRequest(phone = phone, uuid = uuid, invoiceId = invoiceId))
    }

    /**
     * Details are looked up by invoice id alone, unlike cancelInvoice, which also needs the uuid.
     */
    override fun getInvoiceDetails(invoiceId: Int): Single<DetailsInvoiceModel> {
        return dataStore.getDetailsInvoice(DetailsInvoiceRequest(invoiceId = invoiceId))
    }

    /**
     * The ref is sent in the request type from the signing_screen package, not in a qr_acquiring
     * request.
     */
    override fun getInvoiceStatus(ref: String): Single<InvoiceStatusModel> {
        return dataStore.getInvoiceStatus(GetInfoRequest(ref = ref))
    }

    /**
     * A refund is keyed by a transaction id string, not by the numeric invoice id.
     */
    override fun refundInvoice(tranId: String): Completable {
        return dataStore.refundInvoice(RefundInvoiceRequest(tranId = tranId))
    }
}

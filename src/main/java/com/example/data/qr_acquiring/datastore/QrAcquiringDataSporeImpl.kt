/*
 * Adapts QrAcquiringApi to the QrAcquiringDataStore facade. Each method wraps its request in a
 * BaseRequest, makes the matching API call and converts the response to a domain model with the
 * toModel extensions. Conversion runs inside map, so it runs only on a successful response, and an
 * exception it throws becomes the Single's error. The class holds no state beyond the api
 * reference, so calls have no required order. The two Completable calls are returned unchanged.
 */
package com.example.data.qr_acquiring.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.facade.QrAcquiringDataStore
import com.example.data.qr_acquiring.api.QrAcquiringApi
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

class QrAcquiringDataSporeImpl(private val api: QrAcquiringApi) : QrAcquiringDataStore {
    override fun getMerchants(request: MerchantsRequest): Single<MerchantsModel> {
        return api.getMerchants(BaseRequest(request)).map { it.toModel() }
    }

    override fun checkInvoiceOpen(request: OpenInvoiceRequest): Single<OpenInvoiceModel> {
        return api.getOpenInvoice(BaseRequest(request)).map { it.toModel() }
    }

    override fun makeInvoice(request: MakeInvoiceRequest): Single<MakeInvoiceModel> {
        return api.makeInvoke(BaseRequest(request)).map { it.toModel() }
    }

    /**
     * Repeating an invoice produces the same MakeInvoiceModel type as creating one.
     */
    override fun repeatInvoice(request: RepeatInvoiceRequest): Single<MakeInvoiceModel> {
        return api.repeatInvoice(BaseRequest(request)).map { it.toModel() }
    }

    override fun getTransaction(request: TransactionListRequest): Single<InvoiceTransactionsModel> {
        return api.getTransactionsList(BaseRequest(request)).map { it.toModel() }
    }

    /**
     * A missing result is treated as false, so a response whose result is null and one whose
     * result is false both emit false, and callers cannot tell them apart.
     */
    override fun cancelInvoice(request: CancelInvoiceRequest): Single<Boolean> {
        return api.cancelInvoice(BaseRequest(request)).map { it.result ?: false }
    }

    override fun shareInvoiceByPhone(request: ShareInvoiceByPhoneRequest): Completable {
        return api.shareInvoiceByPhone(BaseRequest(request))
    }

    override fun getDetailsInvoice(request: DetailsInvoiceRequest): Single<DetailsInvoiceModel> {
        return api.getInvoiceDetails(BaseRequest(request)).map { it.toModel() }
    }

    /**
     * Invoice status is read through the signing-screen endpoint, not qr-acquiring.
     */
    override fun getInvoiceStatus(request: GetInfoRequest): Single<InvoiceStatusModel> {
        return api.getInfo(BaseRequest(request)).map { it.toModel() }
    }

    /**
     * No mapping is applied, so a failed refund surfaces only as the Completable's error.
     */
    override fun refundInvoice(request: RefundInvoiceRequest): Completable {
        return api.refundInvoice(BaseRequest(request))
    }
}

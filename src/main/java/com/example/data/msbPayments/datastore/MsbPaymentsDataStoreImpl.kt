/*
 * Adapts domain payment calls to the network API: each method wraps its input in a BaseRequest,
 * awaits the suspend API call, and converts the response for the domain layer. The only state is
 * the injected api, so the methods need no particular call order.
 */
package com.example.data.msbPayments.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toApi
import com.example.data.convertions.toModel
import com.example.data.facade.MsbPaymentsDataStore
import com.example.data.msbPayments.api.MsbPaymentsApi
import com.example.data.msbPayments.model.request.IbanPaymentGetCommissionRequest
import com.example.data.msbPayments.model.request.IbanPaymentIbanInfoRequest
import com.example.data.msbPayments.model.request.IbanPaymentInfoRequest
import com.example.data.msbPayments.model.request.IbanPaymentQrCodeRequest
import com.example.domain.msbPayments.model.IbanInfoModel
import com.example.domain.msbPayments.model.IbanPaymentCommission
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.msbPayments.model.PaymentData

class MsbPaymentsDataStoreImpl(
    private val api: MsbPaymentsApi
) : MsbPaymentsDataStore {

    /**
     * The request is built with no arguments, so its fields take whatever defaults
     * IbanPaymentInfoRequest declares.
     */
    override suspend fun getIbanPaymentInfo(): IbanPaymentInfo =
        api.getInputData(BaseRequest(IbanPaymentInfoRequest())).toModel()

    /**
     * A null response message becomes an empty string, so callers cannot tell a missing message
     * from an empty one.
     */
    override suspend fun pay(data: PaymentData): String =
        api.pay(BaseRequest(data.toApi())).message.orEmpty()

    /**
     * The three values are passed by position, so they must stay in the order the request
     * constructor declares.
     */
    override suspend fun getCommission(
        paymentSum: Double,
        vatVariant: String,
        purpose: String
    ): IbanPaymentCommission =
        api.getCommission(
            BaseRequest(
                IbanPaymentGetCommissionRequest(
                    paymentSum,
                    vatVariant,
                    purpose
                )
            )
        ).toModel()

    override suspend fun checkIbanInfo(iban: String): IbanInfoModel =
        api.getIbanInfo(BaseRequest(IbanPaymentIbanInfoRequest(iban))).toModel()

    /**
     * Returns the same IbanInfoModel as checkIbanInfo, so a typed IBAN and a scanned QR code reach
     * callers in one shape.
     */
    override suspend fun qrCodeScan(qrCodeString: String): IbanInfoModel =
        api.getScannedQrCode(BaseRequest(IbanPaymentQrCodeRequest(qrCodeString))).toModel()
}

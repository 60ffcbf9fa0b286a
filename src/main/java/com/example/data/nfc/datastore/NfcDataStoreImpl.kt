package com.example.data.nfc.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.facade.NfcDataStore
import com.example.data.nfc.api.NfcApi
import com.example.data.nfc.model.request.ClickToPayChangeStatusRequest
import com.example.data.nfc.model.request.PayGetTokenRequest
import com.example.data.nfc.model.request.PayPassRequest
import com.example.domain.nfc.model.PayGetTokenModel
import com.example.domain.nfc.model.PayPassModel

class NfcDataStoreImpl(private val nfcApi: NfcApi) : NfcDataStore {

    /**
     * Passes hashPan on unchanged, even when null.
     */
    override suspend fun activateCLickToPay(hashPan: String?) {
        nfcApi.changeStatusClickToPay(
            getClickToPayChangeStatusRequestModel(
                "ACTIVATION",
                hashPan
            )
        )
    }

    override suspend fun deactivateClickToPay(hashPan: String?) {
        nfcApi.changeStatusClickToPay(
            getClickToPayChangeStatusRequestModel(
                "DEACTIVATION",
                hashPan
            )
        )
    }

    /**
     * Both request arguments are String?, so swapping hashPan and customerWalletId would still
     * compile.
     */
    override suspend fun getToken(hashPan: String?, customerWalletId: String?): PayGetTokenModel {
        val request = BaseRequest(PayGetTokenRequest(hashPan, customerWalletId))
        return nfcApi.getToken(request).toDomain()
    }

    override suspend fun pass(
        hashPan: String?,
        hardwareId: String?,
        customerWalletId: String?
    ): PayPassModel {
        // The constructor is positional: hashPan, hardwareId, customerWalletId.
        val request = BaseRequest(PayPassRequest(hashPan, hardwareId, customerWalletId))
        return nfcApi.pass(request).toDomain()
    }

    /**
     * Shared builder, so both status calls wrap their payload the same way.
     */
    private fun getClickToPayChangeStatusRequestModel(
        action: String, hashPan: String?
    ): BaseRequest<ClickToPayChangeStatusRequest> {
        return BaseRequest(ClickToPayChangeStatusRequest(action, hashPan))
    }

}

package com.example.data.confirm.datastore

import com.example.data.base.BaseRequest
import com.example.data.confirm.api.ConfirmApi
import com.example.data.confirm.api.ConfirmWithoutErrorApi
import com.example.data.confirm.dao.ConfirmDao
import com.example.data.confirm.model.request.CheckBiometryRequest
import com.example.data.confirm.model.request.CheckPinRequest
import com.example.data.confirm.model.request.ConfirmEdsAgreementRequest
import com.example.data.confirm.model.request.ConfirmationRequiredDiiaRequest
import com.example.data.confirm.model.request.Sign2KsaRequest
import com.example.data.confirm.model.request.StoreSignatureRequest
import com.example.data.convertions.toDB
import com.example.data.convertions.toDomain
import com.example.data.facade.ConfirmDataStore
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmEdsAgreement
import com.example.domain.confirm.model.ConfirmationRequiredDiia
import com.example.domain.confirm.model.Sign2Ksa

/**
 * Every remote call wraps its payload in BaseRequest before sending.
 */
class ConfirmDataStoreImpl(
    private val api: ConfirmApi,
    private val withoutErrorApi: ConfirmWithoutErrorApi,
    private val confirmDao: ConfirmDao,
) : ConfirmDataStore {

    override suspend fun confirmEdsAgreement(request: ConfirmEdsAgreementRequest): ConfirmEdsAgreement {
        return api.confirmEdsAgreement(BaseRequest(request)).toDomain()
    }

    override suspend fun sign2Ksa(request: Sign2KsaRequest): Sign2Ksa {
        val response = api.sign2Ksa(BaseRequest(request))
        return response.toDomain()
    }

    /**
     * PIN and biometry checks map to the same ConfirmEdsAgreement result as confirmEdsAgreement.
     */
    override suspend fun checkPin(request: CheckPinRequest): ConfirmEdsAgreement {
        return api.checkPin(BaseRequest(request)).toDomain()
    }

    override suspend fun checkBiometry(request: CheckBiometryRequest): ConfirmEdsAgreement {
        return api.checkBiometry(BaseRequest(request)).toDomain()
    }

    /**
     * Returns the same Sign2Ksa model as sign2Ksa.
     */
    override suspend fun storeSignature(request: StoreSignatureRequest): Sign2Ksa {
        return api.storeSignature(BaseRequest(request)).toDomain()
    }

    override suspend fun confirmationRequiredDiia(request: ConfirmationRequiredDiiaRequest): ConfirmationRequiredDiia {
        // The only call routed through withoutErrorApi rather than api.
        return withoutErrorApi.confirmationRequiredDiia(BaseRequest(request)).toDomain()
    }

    override suspend fun getConfirmFromBD(): BaseConfirm {
        // Reads the row under the fixed key "confirmRef", so every call looks up that same single
        // record; rows stored under any other key are never returned here.
        return confirmDao.getConfirm("confirmRef").toDomain()
    }

    override suspend fun insertConfirm(baseConfirm: BaseConfirm?) {
        confirmDao.insert(baseConfirm.toDB())
    }
}

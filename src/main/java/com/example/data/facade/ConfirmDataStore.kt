package com.example.data.facade

import com.example.data.confirm.model.request.CheckBiometryRequest
import com.example.data.confirm.model.request.CheckPinRequest
import com.example.data.confirm.model.request.ConfirmEdsAgreementRequest
import com.example.data.confirm.model.request.ConfirmationRequiredDiiaRequest
import com.example.data.confirm.model.request.Sign2KsaRequest
import com.example.data.confirm.model.request.StoreSignatureRequest
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmEdsAgreement
import com.example.domain.confirm.model.ConfirmationRequiredDiia
import com.example.domain.confirm.model.Sign2Ksa

/**
 * Every member suspends, so callers need a coroutine scope.
 */
interface ConfirmDataStore {

    suspend fun confirmationRequiredDiia(request: ConfirmationRequiredDiiaRequest): ConfirmationRequiredDiia

    /**
     * Takes no arguments; insertConfirm is the other member working with BaseConfirm.
     */
    suspend fun getConfirmFromBD(): BaseConfirm

    /**
     * sign2Ksa and storeSignature both return Sign2Ksa.
     */
    suspend fun sign2Ksa(
        request: Sign2KsaRequest
    ): Sign2Ksa

    suspend fun storeSignature(request: StoreSignatureRequest): Sign2Ksa

    /**
     * checkPin, checkBiometry and confirmEdsAgreement all return ConfirmEdsAgreement, so their
     * results can be handled alike.
     */
    suspend fun checkPin(
        request: CheckPinRequest
    ): ConfirmEdsAgreement

    suspend fun checkBiometry(
        request: CheckBiometryRequest
    ): ConfirmEdsAgreement

    suspend fun confirmEdsAgreement(
        request: ConfirmEdsAgreementRequest
    ): ConfirmEdsAgreement

    suspend fun insertConfirm(baseConfirm: BaseConfirm?)
}

/*
 * Builds action-tagged confirmation request bodies and hands each to ConfirmDataStore, returning
 * the store's domain result unchanged. Each method pairs a fixed action string with the caller's
 * confirmRef, except confirmationRequiredDiia, whose action comes from the caller. sign2Ksa is the
 * only method that reads the key from SharedPreferencesProvider. Confirm objects are stored with
 * insertConfirm and read back with getConfirmFromBD.
 */
package com.example.data.confirm.repository

import com.example.data.confirm.model.request.CheckBiometryRequest
import com.example.data.confirm.model.request.CheckPinRequest
import com.example.data.confirm.model.request.ConfirmEdsAgreementRequest
import com.example.data.confirm.model.request.ConfirmationRequiredDiiaRequest
import com.example.data.confirm.model.request.StoreSignatureRequest
import com.example.data.convertions.toData
import com.example.data.facade.ConfirmDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.BaseConfirmTicket
import com.example.domain.confirm.model.ConfirmEdsAgreement
import com.example.domain.confirm.model.ConfirmationRequiredDiia
import com.example.domain.confirm.model.Sign2Ksa
import com.example.domain.confirm.repository.ConfirmRepository

/**
 * Both collaborators are injected, and the class keeps no state of its own, so calls can run in
 * any order.
 */
class ConfirmRepositoryImpl(
    private val dataStore: ConfirmDataStore,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
) : ConfirmRepository {
    /**
     * The OTP travels in the request's value field next to the signed device data. Uses the same
     * store call as confirmSms but with the "confirm_eds_agreement" action.
     */
    override suspend fun confirmEdsAgreement(
        confirmRef: String?,
        jwsDeviceData: String?,
        otp: String?,
    ): ConfirmEdsAgreement {
        val body = ConfirmEdsAgreementRequest(
            action = "confirm_eds_agreement",
            confirmRef = confirmRef,
            jwsDeviceData = jwsDeviceData,
            value = otp,
        )
        return dataStore.confirmEdsAgreement(body)
    }

    /**
     * Returns ConfirmEdsAgreement, the same result type as the agreement and SMS steps, so callers
     * can handle every confirmation step alike.
     */
    override suspend fun checkPin(confirmRef: String?, operationId: String?): ConfirmEdsAgreement {
        val body = CheckPinRequest(
            action = "pin_check",
            confirmRef = confirmRef,
            operationId = operationId,
        )
        return dataStore.checkPin(body)
    }

    /**
     * The hash is passed through as given, and no hashing happens here.
     */
    override suspend fun checkBiometry(confirmRef: String?, hash: String?): ConfirmEdsAgreement {
        val body = CheckBiometryRequest(
            action = "biometry_check",
            confirmRef = confirmRef,
            hash = hash,
        )
        return dataStore.checkBiometry(body)
    }

    /**
     * Reuses ConfirmEdsAgreementRequest and the confirmEdsAgreement store call, telling the steps
     * apart only by the "confirm_sms" action and a null jwsDeviceData.
     */
    override suspend fun confirmSms(confirmRef: String?, otp: String?): ConfirmEdsAgreement {
        val body = ConfirmEdsAgreementRequest(
            action = "confirm_sms",
            confirmRef = confirmRef,
            jwsDeviceData = null,
            value = otp,
        )
        return dataStore.confirmEdsAgreement(body)
    }

    override suspend fun sign2Ksa(confirm: BaseConfirm?): Sign2Ksa {
        // The !! operator throws NullPointerException for a null confirm before the key is read or
        // any store call is made. The key from getPKey is given to toData to build the request.
        val request = confirm!!.toData(sharedPreferencesProvider.getPKey())
        return dataStore.sign2Ksa(request)
    }

    override suspend fun storeSignature(
        confirmRef: String?,
        tickets: List<BaseConfirmTicket>?,
    ): Sign2Ksa {
        // A null ticket list stays null in the request instead of becoming an empty list, and an
        // empty list maps to an empty list.
        val data = tickets?.map { ticket -> ticket.toData() }
        val body = StoreSignatureRequest(
            action = "store_signature",
            confirmRef = confirmRef,
            tickets = data,
        )
        return dataStore.storeSignature(body)
    }

    /**
     * Unlike the other calls, the action string comes from the caller, so this method sends
     * whatever action it is given.
     */
    override suspend fun confirmationRequiredDiia(action: String?, confirmRef: String?): ConfirmationRequiredDiia {
        val body = ConfirmationRequiredDiiaRequest(
            action = action,
            confirmRef = confirmRef,
        )
        return dataStore.confirmationRequiredDiia(body)
    }

    override suspend fun getConfirmFromBD(): BaseConfirm {
        return dataStore.getConfirmFromBD()
    }

    override suspend fun insertConfirm(baseConfirm: BaseConfirm?) {
        // A null baseConfirm throws NullPointerException here, and nothing is written.
        dataStore.insertConfirm(baseConfirm!!)
    }
}

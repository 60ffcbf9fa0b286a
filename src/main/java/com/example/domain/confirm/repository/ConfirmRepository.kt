/*
 * Declares the suspend calls the confirmation domain needs from its data source. Four checks
 * (agreement, SMS, PIN, biometry) each return a ConfirmEdsAgreement, two signing calls return
 * Sign2Ksa, and one call returns ConfirmationRequiredDiia. There is also a read and a write of a
 * single BaseConfirm. Every parameter is nullable, so each implementation decides what a missing
 * value means.
 */
package com.example.domain.confirm.repository

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.BaseConfirmTicket
import com.example.domain.confirm.model.ConfirmEdsAgreement
import com.example.domain.confirm.model.ConfirmationRequiredDiia
import com.example.domain.confirm.model.Sign2Ksa

interface ConfirmRepository {
    suspend fun confirmEdsAgreement(
        confirmRef: String?,
        jwsDeviceData: String?,
        otp: String?
    ): ConfirmEdsAgreement

    suspend fun confirmSms(
        confirmRef: String?,
        otp: String?
    ): ConfirmEdsAgreement

    suspend fun checkPin(
        confirmRef: String?,
        operationId: String?
    ): ConfirmEdsAgreement

    suspend fun checkBiometry(
        confirmRef: String?,
        hash: String?
    ): ConfirmEdsAgreement

    suspend fun sign2Ksa(
        confirm: BaseConfirm?
    ): Sign2Ksa

    suspend fun storeSignature(
        confirmRef: String?,
        tickets: List<BaseConfirmTicket>?
    ): Sign2Ksa

    suspend fun confirmationRequiredDiia(
        action: String?,
        confirmRef: String?,
    ): ConfirmationRequiredDiia

    /**
     * Takes no arguments and returns a non-null BaseConfirm, so an implementation must supply one
     * or throw.
     */
    suspend fun getConfirmFromBD(): BaseConfirm

    suspend fun insertConfirm(baseConfirm: BaseConfirm?)
}

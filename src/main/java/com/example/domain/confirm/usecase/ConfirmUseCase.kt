/*
 * Declares the confirmation operations that callers invoke, with the same names, nullable
 * parameters and return types as ConfirmRepository, so an implementation can delegate each one
 * directly. All are suspend functions and must be called from a coroutine.
 */
package com.example.domain.confirm.usecase

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.BaseConfirmTicket
import com.example.domain.confirm.model.ConfirmEdsAgreement
import com.example.domain.confirm.model.ConfirmationRequiredDiia
import com.example.domain.confirm.model.Sign2Ksa

interface ConfirmUseCase {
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

    /**
     * Shares the Sign2Ksa result type with sign2Ksa but takes a reference and an optional ticket
     * list instead of a whole BaseConfirm.
     */
    suspend fun storeSignature(
        confirmRef: String?,
        tickets: List<BaseConfirmTicket>?
    ): Sign2Ksa

    suspend fun confirmationRequiredDiia(
        action: String?,
        confirmRef: String?,
    ): ConfirmationRequiredDiia

    /**
     * The non-null return type means an implementation returns a BaseConfirm or throws; it never
     * returns null.
     */
    suspend fun getConfirmFromBD(): BaseConfirm

    suspend fun insertConfirm(baseConfirm: BaseConfirm?)
}

/*
 * Implements ConfirmUseCase by forwarding every call unchanged to the ConfirmRepository given to
 * its constructor. No argument is checked, altered or defaulted, including nulls, and each result
 * or exception reaches the caller exactly as the repository produced it. The methods call the
 * repository's suspend functions directly, so they run in the caller's coroutine context and
 * switch no dispatcher here.
 */
package com.example.domain.confirm.usecase

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.BaseConfirmTicket
import com.example.domain.confirm.model.ConfirmEdsAgreement
import com.example.domain.confirm.model.ConfirmationRequiredDiia
import com.example.domain.confirm.model.Sign2Ksa
import com.example.domain.confirm.repository.ConfirmRepository

/**
 * The injected repository is the only state, and it is never reassigned.
 */
class ConfirmUseCaseImpl(private val repository: ConfirmRepository) : ConfirmUseCase {
    override suspend fun confirmEdsAgreement(
        confirmRef: String?,
        jwsDeviceData: String?,
        otp: String?
    ): ConfirmEdsAgreement = repository.confirmEdsAgreement(confirmRef, jwsDeviceData, otp)

    override suspend fun confirmSms(
        confirmRef: String?,
        otp: String?
    ): ConfirmEdsAgreement = repository.confirmSms(confirmRef, otp)

    override suspend fun checkPin(
        confirmRef: String?,
        operationId: String?
    ): ConfirmEdsAgreement = repository.checkPin(confirmRef, operationId)

    override suspend fun checkBiometry(
        confirmRef: String?,
        hash: String?
    ): ConfirmEdsAgreement = repository.checkBiometry(confirmRef, hash)

    override suspend fun sign2Ksa(confirm: BaseConfirm?): Sign2Ksa = repository.sign2Ksa(confirm)

    override suspend fun storeSignature(
        confirmRef: String?,
        tickets: List<BaseConfirmTicket>?
    ): Sign2Ksa = repository.storeSignature(confirmRef, tickets)

    override suspend fun confirmationRequiredDiia(
        action: String?,
        confirmRef: String?
    ): ConfirmationRequiredDiia = repository.confirmationRequiredDiia(action, confirmRef)

    override suspend fun getConfirmFromBD(): BaseConfirm = repository.getConfirmFromBD()

    /**
     * The expression body returns whatever Unit result the repository call produces.
     */
    override suspend fun insertConfirm(baseConfirm: BaseConfirm?) =
        repository.insertConfirm(baseConfirm)
}

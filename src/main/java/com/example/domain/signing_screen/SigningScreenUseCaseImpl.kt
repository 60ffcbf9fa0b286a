/*
 * Implements the use case by passing each call unchanged to the injected repository. Results,
 * errors and threading therefore come entirely from the repository's Singles and suspend
 * functions.
 */
package com.example.domain.signing_screen

import com.example.domain.signing_screen.model.SigningScreenResultType
import io.reactivex.Single

class SigningScreenUseCaseImpl(
    private val repository: SigningScreenRepository
) : SigningScreenUseCase {
    override fun getInfoData(ref: String): Single<OpenSigningScreen> {
        return repository.getInfoData(ref)
    }

    /**
     * Uses the same repository getInfoData call as getInfoData, so both return the same source for
     * a given ref.
     */
    override fun getInfoDataEnv(ref: String): Single<OpenSigningScreen> {
        return repository.getInfoData(ref)
    }

    override fun confirm(ref: String): Single<MasterKeyConfirm> {
        return repository.confirm(ref)
    }

    override fun setResult(ref: String, status: SigningScreenResultType): Single<SetResultResponseModel> {
        return repository.setResult(ref, status)
    }

    override suspend fun getInfoConfirm(ref: String): GetInfoConfirmModel {
        return repository.getInfoConfirm(ref = ref)
    }

    /**
     * Only renames callbackData to the repository's openBanking argument; no other transformation
     * is applied.
     */
    override suspend fun setResultOpenBanking(ref: String, status: String, callbackData: OpenBanking) {
        repository.setResultOpenBanking(ref = ref, status = status, openBanking = callbackData)
    }
}

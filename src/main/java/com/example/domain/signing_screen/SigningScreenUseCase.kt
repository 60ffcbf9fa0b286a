/*
 * Declares what signing screen callers can request, each keyed by a ref string. The Single methods
 * deliver one value or error to a subscriber, and the suspend methods must be called from a
 * coroutine.
 */
package com.example.domain.signing_screen

import com.example.domain.signing_screen.model.SigningScreenResultType
import io.reactivex.Single

interface SigningScreenUseCase {
    fun getInfoData(ref: String): Single<OpenSigningScreen>
    fun getInfoDataEnv(ref: String): Single<OpenSigningScreen>
    fun confirm(ref: String): Single<MasterKeyConfirm>
    fun setResult(ref: String, status: SigningScreenResultType): Single<SetResultResponseModel>
    suspend fun getInfoConfirm(ref: String): GetInfoConfirmModel

    suspend fun setResultOpenBanking(ref: String, status: String, callbackData: OpenBanking)
}

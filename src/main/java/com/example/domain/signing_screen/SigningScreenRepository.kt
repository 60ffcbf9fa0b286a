/*
 * Declares the signing screen's data operations, each keyed by a ref string. Info loading,
 * confirmation and result setting return RxJava Singles, while the confirm-info and open banking
 * calls are suspend functions.
 */
package com.example.domain.signing_screen

import com.example.domain.signing_screen.model.SigningScreenResultType
import io.reactivex.Single

interface SigningScreenRepository {
    fun getInfoData(ref: String): Single<OpenSigningScreen>
    fun confirm(ref: String): Single<MasterKeyConfirm>
    fun setResult(ref: String, status: SigningScreenResultType): Single<SetResultResponseModel>
    suspend fun getInfoConfirm(ref: String):GetInfoConfirmModel
    suspend fun setResultOpenBanking(ref: String, status: String, openBanking: OpenBanking)
}

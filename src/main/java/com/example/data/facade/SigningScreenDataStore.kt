/*
 * Covers a signing screen addressed by a ref string: loading its info, confirming, and sending
 * back a result. getInfoData, setResult and confirm return RxJava Single values, while
 * getInfoConfirm and setResultOpenBanking are suspend functions that must run in a coroutine.
 */
package com.example.data.facade

import com.example.domain.signing_screen.GetInfoConfirmModel
import com.example.domain.signing_screen.MasterKeyConfirm
import com.example.domain.signing_screen.OpenBanking
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.signing_screen.model.SigningScreenResultType

import io.reactivex.Single

interface SigningScreenDataStore {
    fun getInfoData(ref: String): Single<OpenSigningScreen>
    fun setResult(ref: String, status: SigningScreenResultType): Single<SetResultResponseModel>
    fun confirm(ref: String): Single<MasterKeyConfirm>
    suspend fun getInfoConfirm(ref: String): GetInfoConfirmModel
    suspend fun setResultOpenBanking(ref: String, status: String, callbackData: OpenBanking)
}

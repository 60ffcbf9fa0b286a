/*
 * Declares the P2P transfer and R2P request contract. Several steps exist in two forms, an RxJava
 * Single and a suspend twin. In the Single forms, hashPanA (and paymentId for commission) must be
 * non-null; the suspend forms accept null for every parameter. The recipient can be given by
 * hashPanB, cardB or phoneB, all of them nullable. sendPay, confirmPay and cancelPay take
 * paymentId as their key. The R2P send, confirm and cancel calls also take a reference.
 */
package com.example.data.facade

import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel

import io.reactivex.Single

interface P2pDataStore {
    /**
     * Rx form of the constructor request. It has the same parameters as getConstructorSuspend, but
     * hashPanA is non-null here.
     */
    fun getConstructor(
        hashPanA: String,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        templateName: String?
    ): Single<P2pModel>

    suspend fun getConstructorSuspend(
        hashPanA: String?,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        templateName: String?
    ): P2pModel

    /**
     * Takes the constructor parameters except contactName and templateName, plus a required
     * paymentId.
     */
    fun getCommission(
        paymentId: String,
        hashPanA: String,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?
    ): Single<P2pModel>

    suspend fun getCommissionSuspend(
        paymentId: String?,
        hashPanA: String?,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?
    ): P2pModel

    fun getAdditionalCards(phoneB: String): Single<List<CardAliasModel>>

    /**
     * The payer details and comment are all optional. confirmRef is passed through as a nullable
     * string.
     */
    fun sendPay(
        paymentId: String,
        amount: String?,
        currency: String?,
        residency: String?,
        nameB: String?,
        lastnameB: String?,
        comment: String?,
        confirmRef: String?
    ): Single<P2pSuccessModel>

    /**
     * Single<Any> gives no typed payload, so callers can use it only for success or failure.
     * cancelPay and the R2P confirm and cancel calls work the same way.
     */
    fun confirmPay(paymentId: String): Single<Any>

    fun cancelPay(paymentId: String): Single<Any>

    fun getR2P(reference: String?): Single<GetR2pModel>

    fun getR2pConstructor(reference: String?, hashPanA: String?, amount: String?): Single<R2pConstructorModel>

    fun sendR2pPay(paymentId: String, reference: String?, amount: String?, hashPanA: String?, comment: String?, confirmRef: String?): Single<R2pSuccessModel>

    fun confirmR2pPay(paymentId: String, reference: String?): Single<Any>

    fun cancelR2pPay(paymentId: String, reference: String?): Single<Any>

    /**
     * Starts an R2P request to another person and returns the same R2pSuccessModel as sendR2pPay.
     */
    fun sendR2P(hashPanB: String?, phone: String?, amount: String?, currency: String?, contactName: String?, comment: String?): Single<R2pSuccessModel>
}

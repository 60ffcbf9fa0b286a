package com.example.data.p2p.repository

import com.example.data.facade.P2pDataStore
import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel
import com.example.domain.p2p.repository.P2pRepository
import io.reactivex.Single

/**
 * Реализация репозитория [P2pRepository].
 *
 * Все вызовы делегируются в [P2pDataStore].
 */
class P2pRepositoryImpl(
    private val dataStore: P2pDataStore,
) : P2pRepository {

    /**
     * [P2pRepository.getCommission]
     */
    override fun getCommission(
        paymentId: String,
        hashPanA: String,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
    ): Single<P2pModel> = dataStore.getCommission(
        paymentId = paymentId,
        hashPanA = hashPanA,
        hashPanB = hashPanB,
        cardB = cardB,
        phoneB = phoneB,
        amount = amount,
        currency = currency,
    )

    /**
     * [P2pRepository.getCommissionSuspend]
     */
    override suspend fun getCommissionSuspend(
        paymentId: String?,
        hashPanA: String?,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
    ): P2pModel = dataStore.getCommissionSuspend(
        paymentId = paymentId,
        hashPanA = hashPanA,
        hashPanB = hashPanB,
        cardB = cardB,
        phoneB = phoneB,
        amount = amount,
        currency = currency,
    )

    /**
     * [P2pRepository.getConstructor]
     */
    override fun getConstructor(
        hashPanA: String,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        templateName: String?,
    ): Single<P2pModel> = dataStore.getConstructor(
        hashPanA = hashPanA,
        hashPanB = hashPanB,
        cardB = cardB,
        phoneB = phoneB,
        amount = amount,
        currency = currency,
        contactName = contactName,
        templateName = templateName,
    )

    /**
     * [P2pRepository.getConstructorSuspend]
     */
    override suspend fun getConstructorSuspend(
        hashPanA: String?,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        templateName: String?,
    ): P2pModel = dataStore.getConstructorSuspend(
        hashPanA = hashPanA,
        hashPanB = hashPanB,
        cardB = cardB,
        phoneB = phoneB,
        amount = amount,
        currency = currency,
        contactName = contactName,
        templateName = templateName,
    )

    /**
     * [P2pRepository.sendPay]
     */
    override fun sendPay(
        paymentId: String,
        amount: String?,
        currency: String?,
        residency: String?,
        nameB: String?,
        lastnameB: String?,
        comment: String?,
        confirmRef: String?,
    ): Single<P2pSuccessModel> = dataStore.sendPay(
        paymentId = paymentId,
        amount = amount,
        currency = currency,
        residency = residency,
        nameB = nameB,
        lastnameB = lastnameB,
        comment = comment,
        confirmRef = confirmRef,
    )

    /**
     * [P2pRepository.sendR2pPay]
     */
    override fun sendR2pPay(
        paymentId: String,
        reference: String?,
        amount: String?,
        hashPanA: String?,
        comment: String?,
        confirmRef: String?,
    ): Single<R2pSuccessModel> = dataStore.sendR2pPay(
        paymentId = paymentId,
        reference = reference,
        amount = amount,
        hashPanA = hashPanA,
        comment = comment,
        confirmRef = confirmRef,
    )

    /**
     * [P2pRepository.confirmR2pPay]
     */
    override fun confirmR2pPay(
        paymentId: String,
        reference: String?,
    ): Single<Any> = dataStore.confirmR2pPay(
        paymentId = paymentId,
        reference = reference,
    )

    /**
     * [P2pRepository.cancelR2pPay]
     */
    override fun cancelR2pPay(
        paymentId: String,
        reference: String?,
    ): Single<Any> = dataStore.cancelR2pPay(
        paymentId = paymentId,
        reference = reference,
    )

    /**
     * [P2pRepository.getR2P]
     */
    override fun getR2P(
        reference: String?,
    ): Single<GetR2pModel> = dataStore.getR2P(
        reference = reference,
    )

    /**
     * [P2pRepository.getR2pConstructor]
     */
    override fun getR2pConstructor(
        reference: String?,
        hashPanA: String?,
        amount: String?,
    ): Single<R2pConstructorModel> = dataStore.getR2pConstructor(
        reference = reference,
        hashPanA = hashPanA,
        amount = amount,
    )

    /**
     * [P2pRepository.sendR2P]
     */
    override fun sendR2P(
        hashPanB: String?,
        phone: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        comment: String?,
    ): Single<R2pSuccessModel> = dataStore.sendR2P(
        hashPanB = hashPanB,
        phone = phone,
        amount = amount,
        currency = currency,
        contactName = contactName,
        comment = comment,
    )

    /**
     * [P2pRepository.confirmPay]
     */
    override fun confirmPay(
        paymentId: String,
    ): Single<Any> = dataStore.confirmPay(
        paymentId = paymentId,
    )

    /**
     * [P2pRepository.cancelPay]
     */
    override fun cancelPay(
        paymentId: String,
    ): Single<Any> = dataStore.cancelPay(
        paymentId = paymentId,
    )

    /**
     * [P2pRepository.getAdditionalCards]
     */
    override fun getAdditionalCards(
        phoneB: String,
    ): Single<List<CardAliasModel>> = dataStore.getAdditionalCards(
        phoneB = phoneB,
    )
}

package com.example.domain.p2p.usecase

import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel
import io.reactivex.Single

/**
 * Кейс для операций переводов р2р
 */
interface P2pUseCase {
    /**
     * Получаем реквизиты перевода
     */
    fun getConstructor(
        hashPanA: String,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        templateName: String?,
    ): Single<P2pModel>

    /**
     * Получаем реквизиты перевода
     */
    suspend fun getConstructorSuspend(
        hashPanA: String?,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        templateName: String?,
    ): P2pModel

    /**
     * Получить реквизиты перевода R2P
     */
    fun getR2pConstructor(
        reference: String?,
        hashPanA: String?,
        amount: String?,
    ): Single<R2pConstructorModel>

    /**
     * Получаем комиссию перевода
     */
    fun getCommission(
        paymentId: String,
        hashPanA: String,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
    ): Single<P2pModel>

    /**
     * Получаем комиссию перевода
     */
    suspend fun getCommissionSuspend(
        paymentId: String?,
        hashPanA: String?,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
    ): P2pModel

    /**
     * Отправка перевода
     */
    fun sendPay(
        paymentId: String,
        amount: String?,
        currency: String?,
        residency: String?,
        nameB: String?,
        lastnameB: String?,
        comment: String?,
        confirmRef: String?,
    ): Single<P2pSuccessModel>

    /**
     * Перевод по реквизитам R2P
     */
    fun sendR2pPay(
        paymentId: String,
        reference: String?,
        amount: String?,
        hashPanA: String?,
        comment: String?,
        confirmRef: String?,
    ): Single<R2pSuccessModel>

    /**
     * Подтверждение перевода
     */
    fun confirmPay(paymentId: String): Single<Any>

    /**
     * Отмена перевода
     */
    fun cancelPay(paymentId: String): Single<Any>

    /**
     * Подтверждение перевода по реквизитам
     */
    fun confirmR2pPay(
        paymentId: String,
        reference: String?,
    ): Single<Any>

    /**
     * Отмена перевода по реквизитам р2р
     */
    fun cancelR2pPay(
        paymentId: String,
        reference: String?,
    ): Single<Any>

    /**
     * Отправка информации для получения реквизитов
     */
    fun sendR2P(
        hashPanB: String?,
        phone: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        comment: String?,
    ): Single<R2pSuccessModel>

    /**
     * Получение данных р2р
     */
    fun getR2P(reference: String?): Single<GetR2pModel>

    /**
     * Получить дополнительные карты по номеру телефона
     */
    fun getAdditionalCards(phoneB: String): Single<List<CardAliasModel>>
}

/*
 * Declares the card reissue data operations: creating virtual and real cards, checking reissue
 * eligibility, listing cards, sending PAN, CVV and NP data, confirming and checking a physical
 * card, and activating platinum. The first eight methods return RxJava Single values that emit one
 * result or an error. The last three are suspend functions that return their result directly, so a
 * caller needs an Rx subscription or a coroutine depending on the method.
 */
package com.example.domain.card_reissure.repository

import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.card_reissure.model.SendActivatePlatinumModel
import com.example.domain.card_reissure.model.SendCvvModel
import com.example.domain.card_reissure.model.SendNpModel
import com.example.domain.card_reissure.model.SendPanModel
import com.example.domain.card_reissure.model.SuccessModel
import com.example.domain.confirm.model.BaseConfirm
import io.reactivex.Single

/**
 * checkCardNewReissue and checkCardReissue take the same parameters and return the same type, so
 * the caller picks the variant by which method it calls.
 */
interface CardReissureRepository {
    /**
     * CREATE VIRTUAL
     */
    fun createVirtual(
        cardId: String,
        virtualCardSys: String,
        cardTypeMsb: String?
    ): Single<List<CardCreate>>


    /**
     * CREATE REAL
     */
    fun createReal(
        cardId: String,
        virtualCardSys: String,
        cardTypeMsb: String?,
        source: String?
    ): Single<List<SuccessModel>>


    /**
     * CHECK CARD REISSUE
     */
    fun checkCardNewReissue(
        cardId: String,
        branch: String?,
        cardTypeMsb: String?,
        partnerProduct: String?
    ): Single<CardReissueCheck>

    /**
     * CHECK CARD REISSUE
     */
    fun checkCardReissue(
        cardId: String,
        branch: String?,
        cardTypeMsb: String?,
        partnerProduct: String?
    ): Single<CardReissueCheck>

    /**
     * GET CARDS
     */
    fun getCards(
        cardId: String?,
        source: String?
    ): Single<GetCardsModel>


    /**
     * SEND PAN
     */
    fun sendPan(
        panOld: String,
        panNew: String
    ): Single<List<SendPanModel>>


    /**
     * SEND CVV
     */
    fun sendCvv(
        cvv: String,
        refScs: String?
    ): Single<List<SendCvvModel>>


    /**
     * SEND NP
     */
    fun sendNp(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        hashPan: String,
        source: String?
    ): Single<SendNpModel>

    /**
     * Returns the same SendCvvModel list type as sendCvv.
     */
    suspend fun confrmPhysical(
        pan: String?,
        cardType: String?
    ): List<SendCvvModel>

    /**
     * Accepts the same refScs value as sendCvv and answers with the shared BaseConfirm model.
     */
    suspend fun checkPhysical(
        pan: String?,
        cvv: String?,
        cardType: String?,
        refScs: String?
    ): BaseConfirm

    suspend fun sendActivatePlatinum(
        cardId: String?
    ): SendActivatePlatinumModel
}

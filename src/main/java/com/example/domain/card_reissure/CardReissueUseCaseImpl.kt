/*
 * Implements CardReissueUseCase by forwarding every call to the injected CardReissureRepository
 * with the arguments in the same order. The Single-returning methods hand back the repository's
 * Single unchanged, so when the work runs and which scheduler it uses are decided there and by the
 * subscriber. The suspend methods run in the caller's coroutine and return or throw whatever the
 * repository does.
 */
package com.example.domain.card_reissure

import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.card_reissure.model.SendActivatePlatinumModel
import com.example.domain.card_reissure.model.SendCvvModel
import com.example.domain.card_reissure.model.SendNpModel
import com.example.domain.card_reissure.model.SendPanModel
import com.example.domain.card_reissure.model.SuccessModel
import com.example.domain.card_reissure.repository.CardReissureRepository
import com.example.domain.confirm.model.BaseConfirm

import io.reactivex.Single

class CardReissueUseCaseImpl constructor(private val cardReissueRepository: CardReissureRepository):CardReissueUseCase {
    override fun checkCardReissue(
        cardId: String,
        branch: String?,
        cardTypeMsb: String?,
        partnerProduct: String?
    ): Single<CardReissueCheck> =
        cardReissueRepository.checkCardReissue(cardId, branch, cardTypeMsb, partnerProduct)

    /**
     * Kept separate from checkCardReissue because it calls the repository's checkCardNewReissue,
     * even though the arguments and result type are identical.
     */
    override fun checkCardNewReissue(
        cardId: String,
        branch: String?,
        cardTypeMsb: String?,
        partnerProduct: String?
    ): Single<CardReissueCheck> = cardReissueRepository.checkCardNewReissue(cardId, branch, cardTypeMsb, partnerProduct)

    /**
     * source is the only nullable argument and is passed on as given, null included.
     */
    override fun sendNp(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        hashPan: String,
        source: String?
    ): Single<SendNpModel> =
        cardReissueRepository.sendNp(actClient, cardId, branchNumber, city, region, hashPan,source)

    override fun getCards(cardId: String?, source: String?): Single<GetCardsModel> =
        cardReissueRepository.getCards(cardId,source)


    override fun sendPan(panOld: String, panNew: String): Single<List<SendPanModel>> =
        cardReissueRepository.sendPan(panOld,panNew)


    override fun sendCvv(cvv: String, refScs: String?): Single<List<SendCvvModel>> =
        cardReissueRepository.sendCvv(cvv,refScs)

    /**
     * The interface method confirmPhysical maps to the repository method named confrmPhysical, so
     * renaming either side requires updating this line.
     */
    override suspend fun confirmPhysical(pan: String?, cardType: String?): List<SendCvvModel> =
        cardReissueRepository.confrmPhysical(pan,cardType)

    override suspend fun checkPhysical(
        pan: String?,
        cvv: String?,
        cardType: String?,
        refScs: String?
    ): BaseConfirm = cardReissueRepository.checkPhysical(pan, cvv, cardType, refScs)

    /**
     * A null cardId is accepted and forwarded, and whether it is valid is left to the repository.
     */
    override suspend fun sendActivatePlatinum(cardId: String?): SendActivatePlatinumModel =
        cardReissueRepository.sendActivatePlatinum(cardId)

    override fun createVirtual(
        cardId: String,
        virtualCardSys: String,
        cardTypeMsb: String?
    ): Single<List<CardCreate>> =
        cardReissueRepository.createVirtual(cardId, virtualCardSys, cardTypeMsb)


    /**
     * Unlike createVirtual, this also forwards source, and the result list holds SuccessModel
     * rather than CardCreate.
     */
    override fun createReal(
        cardId: String,
        virtualCardSys: String,
        cardTypeMsb: String?,
        source: String?
    ): Single<List<SuccessModel>> = cardReissueRepository.createReal(cardId,virtualCardSys, cardTypeMsb, source)
}

/*
 * Adapts the domain card reissue repository to one CardReissueDataStore. Each method packs its
 * arguments into a request object and returns the data store's result unchanged, with no mapping,
 * caching or validation here. Most methods return RxJava Singles, which do their work only when
 * subscribed. checkPhysical, confrmPhysical and sendActivatePlatinum are suspend functions: they
 * must run in a coroutine, return the value directly and surface failures as exceptions. The class
 * keeps no state of its own, so calls are independent and callers decide any order between them.
 */
package com.example.data.card_reissue.repository

import com.example.data.card_reissue.model.request.CardReissueCheckRequest
import com.example.data.card_reissue.model.request.CheckAtbRequest
import com.example.data.card_reissue.model.request.ConfirmAtbRequest
import com.example.data.card_reissue.model.request.CreateRealRequest
import com.example.data.card_reissue.model.request.CreateVirtualRequest
import com.example.data.card_reissue.model.request.GetCardsRequest
import com.example.data.card_reissue.model.request.SendCvvRequest
import com.example.data.card_reissue.model.request.SendNPRequest
import com.example.data.card_reissue.model.request.SendPanRequest
import com.example.data.facade.CardReissueDataStore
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

class CardReissueReposetoryImpl constructor(
    private val cardReissueDataStore: CardReissueDataStore
) : CardReissureRepository {

    override fun checkCardReissue(
        cardId: String,
        branch: String?,
        cardTypeMsb: String?,
        partnerProduct: String?,
    ): Single<CardReissueCheck> {
        // checkCardNewReissue builds the same CardReissueCheckRequest from the same four
        // arguments. The two methods differ only in calling check versus checkNew, so a field
        // added to one request should be added to both.
        return cardReissueDataStore.check(
            CardReissueCheckRequest(
                cardId = cardId,
                branch = branch,
                cardTypeMsb = cardTypeMsb,
                partnerProduct = partnerProduct,
            )
        )
    }

    override fun checkCardNewReissue(
        cardId: String,
        branch: String?,
        cardTypeMsb: String?,
        partnerProduct: String?,
    ): Single<CardReissueCheck> {
        return cardReissueDataStore.checkNew(
            CardReissueCheckRequest(
                cardId = cardId,
                branch = branch,
                cardTypeMsb = cardTypeMsb,
                partnerProduct = partnerProduct
            )
        )
    }

    override fun createVirtual(
        cardId: String,
        virtualCardSys: String,
        cardTypeMsb: String?
    ): Single<List<CardCreate>> {
        return cardReissueDataStore.createVirtual(
            CreateVirtualRequest(
                cardId = cardId,
                virtualCardSys = virtualCardSys,
                cardTypeMsb = cardTypeMsb,
            )
        )
    }

    override fun createReal(
        cardId: String,
        virtualCardSys: String,
        cardTypeMsb: String?,
        source: String?
    ): Single<List<SuccessModel>> {
        // Takes the same fields as createVirtual plus source, but the result type is
        // List<SuccessModel> rather than List<CardCreate>.
        return cardReissueDataStore.createReal(
            CreateRealRequest(
                cardId = cardId,
                virtualCardSys = virtualCardSys,
                cardTypeMsb = cardTypeMsb,
                source = source
            )
        )
    }

    override fun sendPan(
        panOld: String,
        panNew: String
    ): Single<List<SendPanModel>> {
        // Parameters arrive as (panOld, panNew) but the request names them in the opposite order,
        // so the fields still match. Switching to positional arguments here would swap the old and
        // new PAN.
        return cardReissueDataStore.sendPan(
            SendPanRequest(
                panNew = panNew,
                panOld = panOld,
            )
        )
    }

    override suspend fun checkPhysical(
        pan: String?,
        cvv: String?,
        cardType: String?,
        refScs: String?,
    ): BaseConfirm {
        // All four fields may be null and are passed on as given. The BaseConfirm is returned as
        // is, and errors reach the calling coroutine as thrown exceptions rather than as Single
        // errors.
        val checkAtbRequest = CheckAtbRequest(
            pan = pan,
            cvv = cvv,
            cardType = cardType,
            refScs = refScs,
        )
        return cardReissueDataStore.checkPhysical(checkAtbRequest)
    }

    override fun sendCvv(
        cvv: String,
        refScs: String?
    ): Single<List<SendCvvModel>> {
        // cvv is required while refScs may be null; refScs is also carried by the checkPhysical
        // request.
        return cardReissueDataStore.sendCvv(
            SendCvvRequest(
                cvv = cvv,
                refScs = refScs,
            )
        )
    }

    override suspend fun confrmPhysical(pan: String?, cardType: String?): List<SendCvvModel> {
        // ConfirmAtbRequest is built positionally, so pan and then cardType must stay in the order
        // of its constructor parameters.
        val confirmAtbRequest = ConfirmAtbRequest(pan, cardType)
        return cardReissueDataStore.confirmPhysical(confirmAtbRequest)
    }

    override fun sendNp(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        hashPan: String,
        source: String?
    ): Single<SendNpModel> {
        // Every field except source is non-null at this boundary. Unlike the list-returning calls,
        // the result is a single SendNpModel.
        return cardReissueDataStore.sendNp(
            SendNPRequest(
                actClient = actClient,
                cardId = cardId,
                branchNumber = branchNumber,
                city = city,
                region = region,
                hashPan = hashPan,
                source = source
            )
        )
    }

    override fun getCards(cardId: String?, source: String?): Single<GetCardsModel> {
        // Both cardId and source may be null; no default is filled in before the request is built.
        return cardReissueDataStore.getCards(
            GetCardsRequest(cardId = cardId, source = source)
        )
    }

    override suspend fun sendActivatePlatinum(cardId: String?): SendActivatePlatinumModel {
        // cardId is handed over directly with no request wrapper, unlike every other method in
        // this class.
        return cardReissueDataStore.sendActivatePlatinum(cardId)
    }
}

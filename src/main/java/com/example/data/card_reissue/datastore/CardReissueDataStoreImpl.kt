/*
 * Adapts the reissue API to the domain layer, where each method forwards its request to
 * CardReissueApi and turns the wire response into a domain model through the conversion
 * extensions. Rx methods attach the conversion with map, so it runs only after a successful
 * response and errors flow through untouched. Suspend methods convert the awaited body inline and
 * let exceptions propagate to the caller.
 */
package com.example.data.card_reissue.datastore

import com.example.data.card_reissue.api.CardReissueApi
import com.example.data.card_reissue.model.request.CardReissueCheckRequest
import com.example.data.card_reissue.model.request.CheckAtbRequest
import com.example.data.card_reissue.model.request.ConfirmAtbRequest
import com.example.data.card_reissue.model.request.CreateRealRequest
import com.example.data.card_reissue.model.request.CreateVirtualRequest
import com.example.data.card_reissue.model.request.GetCardsRequest
import com.example.data.card_reissue.model.request.SendActivatePlatinumRequest
import com.example.data.card_reissue.model.request.SendCvvRequest
import com.example.data.card_reissue.model.request.SendNPRequest
import com.example.data.card_reissue.model.request.SendPanRequest
import com.example.data.convertions.toCardCreate
import com.example.data.convertions.toCards
import com.example.data.convertions.toCheckNew
import com.example.data.convertions.toCvv
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.convertions.toNp
import com.example.data.convertions.toPan
import com.example.data.convertions.toSuccessResponse
import com.example.data.facade.CardReissueDataStore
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

class CardReissueDataStoreImpl(private val cardReissueApi: CardReissueApi) : CardReissueDataStore{
    /**
     * Uses the same endpoint and mapping as checkNew, so both return identical results for the
     * same request.
     */
    override fun check(cardReissueCheckRequest: CardReissueCheckRequest): Single<CardReissueCheck> {
        return cardReissueApi.getCheckCardReissueNew(cardReissueCheckRequest).map { it.toCheckNew() }
    }

    override fun checkNew(cardReissueCheckRequest: CardReissueCheckRequest): Single<CardReissueCheck> {
        return cardReissueApi.getCheckCardReissueNew(cardReissueCheckRequest).map { it.toCheckNew() }
    }

    override fun createVirtual(cardCreateVirtualRequest: CreateVirtualRequest): Single<List<CardCreate>> {
        // Converts element by element, keeping order and size; an empty response list becomes an
        // empty domain list.
        return cardReissueApi.getCardCreate(cardCreateVirtualRequest).map { list ->  list.map { it.toCardCreate() } }
    }

    override fun createReal(cardCreateRequest: CreateRealRequest): Single<List<SuccessModel>> {
        return cardReissueApi.getCardCreateReal(cardCreateRequest).map { list -> list.map { it.toSuccessResponse() } }
    }

    /**
     * Maps a single object rather than a list, matching the API's non-list response for this call.
     */
    override fun sendNp(sendNPRequest: SendNPRequest): Single<SendNpModel> {
        return cardReissueApi.sendNp(sendNPRequest).map { it.toNp() }
    }

    override fun getCards(getCardsRequest: GetCardsRequest): Single<GetCardsModel> {
        return cardReissueApi.getCards(getCardsRequest).map { it.toCards() }
    }

    override fun sendPan(sendPanRequest: SendPanRequest): Single<List<SendPanModel>> {
        return cardReissueApi.sendPan(sendPanRequest).map { list -> list.map { it.toPan() } }
    }

    override suspend fun checkPhysical(request: CheckAtbRequest): BaseConfirm {
        val body = cardReissueApi.checkPhysical(request)
        return body.toDomain()
    }

    /**
     * Same list conversion as sendPan, with each element mapped by toCvv.
     */
    override fun sendCvv(sendCvvRequest: SendCvvRequest): Single<List<SendCvvModel>> {
        return cardReissueApi.sendCvv(sendCvvRequest).map { list -> list.map { it.toCvv() } }
    }

    /**
     * Reuses the CVV converter because the API method returns the same element type as sendCvv.
     */
    override suspend fun confirmPhysical(confirmAtbRequest: ConfirmAtbRequest): List<SendCvvModel> {
        return cardReissueApi.confirmPhysical(confirmAtbRequest).map { it.toCvv() }
    }

    /**
     * Only the card id comes from the caller; the request pairs it with a fixed operation string,
     * and a null id is placed into the request as is.
     */
    override suspend fun sendActivatePlatinum(cardId: String?): SendActivatePlatinumModel {
        return cardReissueApi.sendActivatePlatinum(
            SendActivatePlatinumRequest("activate_phys_patinum", cardId)
        ).toModel()
    }
}

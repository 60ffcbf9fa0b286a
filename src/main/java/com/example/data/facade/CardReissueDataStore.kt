/*
 * Declares card-reissue calls that mix RxJava Singles with suspend functions (checkPhysical,
 * confirmPhysical, sendActivatePlatinum). Each takes one request object, except platinum
 * activation, which takes a nullable cardId. createReal, createVirtual, sendPan, sendCvv and
 * confirmPhysical resolve to lists.
 */
package com.example.data.facade

import com.example.data.card_reissue.model.request.CardReissueCheckRequest
import com.example.data.card_reissue.model.request.CheckAtbRequest
import com.example.data.card_reissue.model.request.ConfirmAtbRequest
import com.example.data.card_reissue.model.request.CreateRealRequest
import com.example.data.card_reissue.model.request.CreateVirtualRequest
import com.example.data.card_reissue.model.request.GetCardsRequest
import com.example.data.card_reissue.model.request.SendCvvRequest
import com.example.data.card_reissue.model.request.SendNPRequest
import com.example.data.card_reissue.model.request.SendPanRequest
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

interface CardReissueDataStore {
    /**
     * check and checkNew take the same CardReissueCheckRequest and resolve to the same
     * CardReissueCheck, so a caller can switch between them without other changes.
     */
    fun check(cardReissueCheckRequest: CardReissueCheckRequest): Single<CardReissueCheck>

    fun getCards(getCardsRequest: GetCardsRequest): Single<GetCardsModel>

    fun checkNew(cardReissueCheckRequest: CardReissueCheckRequest): Single<CardReissueCheck>

    /**
     * Resolves to BaseConfirm from the confirm domain rather than to a reissue model.
     */
    suspend fun checkPhysical(request: CheckAtbRequest): BaseConfirm

    /**
     * Resolves to List<SendCvvModel>, the same element type sendCvv yields, though this call is
     * suspend and sendCvv returns a Single.
     */
    suspend fun confirmPhysical(confirmAtbRequest: ConfirmAtbRequest): List<SendCvvModel>

    fun createReal(cardCreateRequest: CreateRealRequest): Single<List<SuccessModel>>

    fun createVirtual(cardCreateVirtualRequest: CreateVirtualRequest): Single<List<CardCreate>>

    fun sendNp(sendNPRequest: SendNPRequest): Single<SendNpModel>

    fun sendPan(sendPanRequest: SendPanRequest): Single<List<SendPanModel>>

    fun sendCvv(sendCvvRequest: SendCvvRequest): Single<List<SendCvvModel>>

    suspend fun sendActivatePlatinum(cardId: String?): SendActivatePlatinumModel
}

/*
 * Declares card reissue operations that mix RxJava Single returns with suspend functions, so
 * callers must subscribe to some results and call others from a coroutine.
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
import com.example.domain.confirm.model.BaseConfirm

import io.reactivex.Single

interface CardReissueUseCase {

    /**
     * checkCardReissue and checkCardNewReissue share one signature and result type, and only the
     * repository call in the implementation tells them apart.
     */
    fun checkCardReissue(cardId : String,branch: String?, cardTypeMsb: String?,partnerProduct: String?):Single<CardReissueCheck>
    fun checkCardNewReissue(cardId: String,branch: String? , cardTypeMsb: String?,partnerProduct: String?):Single<CardReissueCheck>
    fun sendNp(actClient:String, cardId: String ,branchNumber: String,city: String,region: String,hashPan:String,source: String?): Single<SendNpModel>
    fun getCards(cardId: String?,source: String?): Single<GetCardsModel>
    fun sendPan(panOld:String,panNew:String): Single<List<SendPanModel>>
    fun sendCvv(cvv:String,refScs:String?): Single<List<SendCvvModel>>
    /**
     * From here through sendActivatePlatinum the methods suspend and return plain values instead
     * of a Single, so failures surface as thrown exceptions.
     */
    suspend fun confirmPhysical(pan:String?,cardType:String?): List<SendCvvModel>
    suspend fun checkPhysical(pan:String?,cvv:String?,cardType:String?,refScs:String?): BaseConfirm
    suspend fun sendActivatePlatinum(cardId:String?): SendActivatePlatinumModel
    /**
     * createVirtual returns a list of CardCreate, while createReal takes the same first three
     * parameters plus source and returns a list of SuccessModel.
     */
    fun createVirtual(cardId: String,virtualCardSys: String,cardTypeMsb:String?): Single<List<CardCreate>>
    fun createReal(cardId: String,virtualCardSys: String,cardTypeMsb: String?,source:String?):Single<List<SuccessModel>>
}

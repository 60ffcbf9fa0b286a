/*
 * Defines the view model contract for the pre-pay screen. It exposes read-only LiveData streams
 * for a view to observe, and request methods that implementations use to load details, cards,
 * commission and payment results. Implementations own the mutable sources behind each stream,
 * while this type fixes only their element types and the methods' inputs.
 */
package ua.com.welnolor.modules.communal.ukraine.prepay

import androidx.lifecycle.LiveData

import com.example.domain.cardList.model.Card
import com.example.domain.common.ConfirmationPayModel
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.ThanksServices

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.modules.communal.communalAndInet.acceptPayment.model.AcceptCommissionModel
import ua.com.welnolor.modules.communal.communalAndInet.acceptPayment.model.AcceptSum

abstract class PrePayInfoViewModel : BaseViewModel() {

    abstract val initDetailsLiveData: LiveData<List<PaySumModel>>
    abstract val pushedToBucketLiveData: LiveData<PushedToBucketModel>
    abstract val cardLiveData: LiveData<Card>
    abstract val commissionLiveData: LiveData<List<AcceptCommissionModel>>
    abstract val sumLiveData: LiveData<List<AcceptSum>>
    abstract val commissionDescriptionLiveData: LiveData<String>
    /**
     * Carries two Double values in one update, so both arrive together instead of through separate
     * streams.
     */
    abstract val sumAndCommissionLiveData: LiveData<Pair<Double, Double>>
    abstract val downViewVisibleLiveData: LiveData<Boolean>
    abstract val paymentsLiveData: LiveData<List<ThanksServices>>
    abstract val moreDetailsLiveData: LiveData<List<Any>>
    abstract val confirmationLiveData: LiveData<ConfirmationPayModel>
    abstract val paymentLiveData: LiveData<List<CreatedPayment>>
    abstract val showCardChoosingLiveData: LiveData<Pair<Card, List<Card>>>
    abstract val payResult: LiveData<CommunalPayModel>
    abstract val showBtnLiveData: LiveData<Boolean>
    /**
     * The element type is nullable, so an implementation may post null as a value.
     */
    abstract val goAcceptLiveData: LiveData<CreatedPayment?>

    /**
     * Only commission may be null, while sum and totalSum must always be supplied.
     */
    abstract fun getInitDetails(commission: Double?, sum: Double, totalSum: Double, fromCommissionRequest: Boolean)
    abstract fun initCards(prePayCardsType: PrePayInfoFragment.PrePayCardsType?)
    abstract fun getMoreItems(templates: PushedToBucketModel?)
    /**
     * Unlike getMoreItems, this method requires a non-null bucket and hash, and payFromBucket does
     * too, so callers must resolve nullable values first.
     */
    abstract fun getCommission(pushedToBucket: PushedToBucketModel, hashPan: String, sum: Double)

    abstract fun initRequisits(createdPayment: CreatedPayment)

    abstract fun showCards(card: Card, prePayCardsType: PrePayInfoFragment.PrePayCardsType?)
    abstract fun payFromBucket(bucket: PushedToBucketModel, hashPan: String)
    abstract fun chooseCard(card: Card)
}

/*
 * Describes the state and actions behind the template confirmation screen. The screen calls the
 * abstract actions and observes the LiveData fields for their results. For example, payFromBucket
 * leads to payResult on success or to payResultError on failure, getCommission leads to the
 * commission figures, and getInitDetails and getMoreItems fill the summary and detail lists.
 */
package ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.domain.cardList.model.Card
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.PushedToBucketModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit

abstract class TemplateConfirmationViewModel : BaseViewModel() {

    /**
     * Unlike the other fields, this one is exposed as mutable, so code outside the view model can
     * write the pushed bucket into it.
     */
    abstract val pushedModelLiveData: MutableLiveData<PushedToBucketModel>
    abstract val templateLiveData: LiveData<AppChosenPatternFromBucket>
    abstract val cardLiveData: LiveData<Card>
    abstract val showBtnLiveData: LiveData<Boolean>
    abstract val initDetailsLiveData: LiveData<List<PaySumModel>>
    abstract val infoLiveData: LiveData<List<PaySumModel>>
    abstract val moreDetailsLiveData: LiveData<List<Any>>
    abstract val payResult: LiveData<CommunalPayModel>
    /**
     * Carries Unit as a bare failure signal with no error details, and pushedErrorModelLiveData
     * works the same way.
     */
    abstract val payResultError: LiveData<Unit>
    abstract val chosenTemplatesLiveData: LiveData<AppChosenPatternFromBucket>
    abstract val pushedErrorModelLiveData: LiveData<Unit>
    /**
     * The pair itself may be null, so an observer must handle the case where there is no sum and
     * commission before it reads either part.
     */
    abstract val sumAndCommissionLiveData: LiveData<Pair<Double, Double>?>
    abstract fun payFromBucket(bucket: PushedToBucketModel, hashPan: String)
    abstract fun initCards(currentCard: Card?)
    abstract fun getPatternDetails(
        requisite: AppSelfRequisit,
        template: AppChosenPatternFromBucket,
        hashPan: String,
        sum: Double,
        source: String
    )

    abstract fun getCommission(
        pushedToBucket: PushedToBucketModel,
        hashPan: String,
        sum: Double
    )

    abstract fun getMoreItems(
        templates: AppChosenPatternFromBucket?,
        selfRequisit: AppSelfRequisit?
    )

    /**
     * fromCommissionRequest tells this call whether the commission comes from a commission
     * request, and commission may be null.
     */
    abstract fun getInitDetails(
        commission: Double?,
        sum: Double,
        totalSum: Double,
        fromCommissionRequest: Boolean
    )
}

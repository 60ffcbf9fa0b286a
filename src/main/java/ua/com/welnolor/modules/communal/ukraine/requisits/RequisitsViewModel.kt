/*
 * Defines the abstract contract for a view model that turns payment requisites into screen state.
 * Observers read state through the LiveData getters. The other methods feed it input: a company,
 * an earlier search row, a template, or a division and service to start from, then edits to single
 * fields, spinner, group and penalty choices, and finally onPay or addToBasket. Most edit handlers
 * get the changed item together with the whole current list.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import androidx.lifecycle.LiveData

import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.CreatedPaymentType
import com.example.domain.communal.model.DivisionToChoose
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.ServiceToChoose
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.model.findCompany.GroupContent

import kotlin.Pair

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.modules.communal.ukraine.groupsDialog.model.PenaltiesStage
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisit
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitCounter
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitDate
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitList
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitPeriod
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSimple
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSumm

/**
 * Every member shown is abstract, so all behaviour lives in a subclass.
 */
abstract class RequisitsViewModel : BaseViewModel() {
    abstract fun getStatesLiveData(): LiveData<CreatedPaymentType>
    abstract fun getOnGoPrePayLiveData(): LiveData<CreatedPayment>
    abstract fun getDataValidLiveData(): LiveData<Boolean>
    abstract fun getHeaderLiveData(): LiveData<String>
    /**
     * Unlike the LiveData getters, this returns a value directly, and that value may be null, so
     * callers must check it.
     */
    abstract fun getCreatedPayment(): CreatedPayment?
    abstract fun getRequisitsPropertiesLiveData(): LiveData<List<AppRequisit>>
    /**
     * company, iban, prePayCardsType and sourceType may be null, while queryString must always be
     * given.
     */
    abstract fun createByCompany(
        company: SearchCompanyModel?,
        iban: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?,
        queryString: String,
        sourceType: String?,
    )

    /**
     * Starts from an earlier search row instead of a company, and only rowContent is required.
     */
    abstract fun sendPrevSearch(
        rowContent: RowContent,
        iban: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?
    )

    /**
     * Takes a requisit list the caller has already built, together with an optional iban, card
     * type and company.
     */
    abstract fun fillRecepientNew(
        list: List<AppRequisit>,
        iban: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?,
        company: SearchCompanyModel?
    )

    abstract fun getDivisionsToChooseLiveData(): LiveData<List<DivisionToChoose>>
    abstract fun getServicesToChooseLiveData(): LiveData<List<ServiceToChoose>>

    /**
     * Both ids are nullable, so the types allow a service without a division or a division without
     * a service.
     */
    abstract fun sendDivisionServices(
        serviceId: String?,
        divisionId: String?,
        iban: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?,
        company: SearchCompanyModel?,
    )

    abstract fun getRequisitValueChangedLiveData(): LiveData<AppRequisit>

    /**
     * Takes a single AppRequisitSimple without the list, unlike the requisitChanged overload for
     * the same type.
     */
    abstract fun requisitValueChanged(requisit: AppRequisitSimple)

    abstract fun getRequisitChangedLiveData(): LiveData<AppRequisit>

    /**
     * Gets the whole list, so the check can cover every requisit in one call.
     */
    abstract fun emitChecking(list: List<AppRequisit>)

    abstract fun getGoToPayLiveData(): LiveData<PushedToBucketModel>

    /**
     * companyOwner, hashPan and payment are required, while the company, template and service ids
     * may be null.
     */
    abstract fun addToBasket(
        companyID: String?,
        templateId: String?,
        companyOwner: String,
        hashPan: String,
        payment: CreatedPayment,
        serviceId: String?,
    )

    /**
     * Pairs the spinner content with the AppRequisitList it belongs to, so an observer knows which
     * field the content is for.
     */
    abstract fun getSpinnerContentLiveData(): LiveData<Pair<AppRequisitList, SpinnerContent>>

    abstract fun onSpinnerItemChosen(appRequisitList: AppRequisitList, allItems: List<AppRequisit>)

    /**
     * Takes the same optional iban, card type and source arguments as createByCompany, but starts
     * from a UkrainianPaymentTemplateNew.
     */
    abstract fun getServiceInfo(
        templateNew: UkrainianPaymentTemplateNew,
        iban: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?,
        queryString: String,
        sourceType: String?,
    )

    /**
     * Accepts null.
     */
    abstract fun setSearchCompany(searchCompanyModel: SearchCompanyModel?)

    abstract fun getPenaltyTypesToChoose(): LiveData<List<PenaltiesStage>>

    abstract fun getPenaltyGroupLiveData(): LiveData<PenaltiesStage.Service>

    abstract fun getPenaltyDivisionLiveData(): LiveData<PenaltiesStage.Region>

    abstract fun getGroupsToChooseLiveData(): LiveData<List<GroupContent>>

    abstract fun getConfigToChooseLiveData(): LiveData<List<RowContent>>

    /**
     * This is the only chooser handler that takes prePayCardsType; the two penalty handlers below
     * take just the chosen stage.
     */
    abstract fun onGroupChosen(groupContent: GroupContent, prePayCardsType: PrePayInfoFragment.PrePayCardsType?)

    abstract fun onPenaltyServiceChosen(penaltiesStage: PenaltiesStage.Service)

    abstract fun onPenaltyRegionChosen(penaltiesStage: PenaltiesStage.Region)

    abstract fun resolveAlreadyCreated(
        paymentCreated: CreatedPayment,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?,
    )

    abstract fun onPay(list: List<AppRequisit>)

    /**
     * Overloads are picked by argument count and static type: an AppRequisitSimple with a list
     * comes here, and an AppRequisitSumm with a list and a Boolean goes to the three-argument
     * version.
     */
    abstract fun requisitChanged(requisit: AppRequisitSimple, allItems: List<AppRequisit>)

    abstract fun onCounterChanged(
        appRequisitCounter: AppRequisitCounter,
        allItems: List<AppRequisit>
    )

    abstract fun onDateChanged(appRequisitDate: AppRequisitDate, allItems: List<AppRequisit>)

    abstract fun onPeriodChanged(
        appRequisitPeriod: AppRequisitPeriod,
        allItems: List<AppRequisit>
    )

    /**
     * The caller supplies isFirstError next to the sum requisit and the full list.
     */
    abstract fun requisitChanged(
        requisit: AppRequisitSumm,
        allItems: List<AppRequisit>,
        isFirstError: Boolean
    )

}

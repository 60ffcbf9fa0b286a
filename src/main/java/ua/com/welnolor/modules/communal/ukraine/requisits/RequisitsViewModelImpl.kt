/*
 * Turns a payment created by the backend into a list of editable requisite items, validates them
 * as the user edits, and reports the screen's state through LiveData. Every backend call is
 * wrapped in a Single and passed to handleCreatedPayment. resolveCreated then stores the payment
 * in createdByCompany, posts its type, and either fetches hints or posts the choices for a
 * selection step. The hints callback maps each property into a typed requisite with mapWithHints
 * and posts the list through resolveWithReceiver. Edit callbacks recompute one item's error flag,
 * post it, and rebuild the destination text. Follow-up calls such as fillRecepientNew,
 * sendDivisionServices, sendPrevSearch, onGroupChosen and onPay read taskReference, prevSearch and
 * properties from createdByCompany, so a payment must already have been resolved.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import androidx.lifecycle.MutableLiveData
import com.example.domain.communal.model.AppSummRule
import com.example.domain.communal.model.CellContent
import com.example.domain.communal.model.CounterContent
import com.example.domain.communal.model.CounterRules
import com.example.domain.communal.model.CountersContent
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.CreatedPaymentType
import com.example.domain.communal.model.CreatedPaymentType.DIVISION
import com.example.domain.communal.model.CreatedPaymentType.GROUP
import com.example.domain.communal.model.CreatedPaymentType.GROUPS
import com.example.domain.communal.model.CreatedPaymentType.PREV_SEARCH
import com.example.domain.communal.model.CreatedPaymentType.SERVICE
import com.example.domain.communal.model.CreatedPaymentType.SETTINGS_RECEPIENT
import com.example.domain.communal.model.CreatedPaymentType.VIEW_FORM
import com.example.domain.communal.model.DivisionToChoose
import com.example.domain.communal.model.Hints
import com.example.domain.communal.model.PeriodContent
import com.example.domain.communal.model.PeriodInner
import com.example.domain.communal.model.Properties
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.model.ServiceToChoose
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.model.ValueConfiguration
import com.example.domain.communal.model.findCompany.GroupContent
import com.example.domain.communal.usecase.UkrainianPaymentsUseCase
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Single
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.ukraine.groupsDialog.model.PenaltiesStage
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment.PrePayCardsType
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisit
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitCounter
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitDate
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitList
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitPeriod
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSimple
import ua.com.welnolor.modules.communal.ukraine.requisits.model.AppRequisitSumm
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Holds the state of the requisites screen. createdByCompany and the two penalty stages are the
 * only state kept between calls; everything else is pushed out through the LiveData fields below.
 */
class RequisitsViewModelImpl(
    internal val ukrainianPaymentsUseCase: UkrainianPaymentsUseCase
) : RequisitsViewModel() {

    /**
     * Latest payment received. It is replaced by every resolveCreated branch except the fallback,
     * and by onGroupChosen. While it is null, onPay returns without posting, and the follow-up
     * requests send nulls or the text null for its fields.
     */
    var createdByCompany: CreatedPayment? = null
    /**
     * Written only by setSearchCompany. It is read when a lone budget account is submitted
     * automatically in resolvePaymentToInputWithHints; the other request methods take the company
     * as a parameter instead.
     */
    var company: SearchCompanyModel? = null
    /**
     * Created empty by the GROUPS branch of resolveCreated and replaced whenever the user picks a
     * region or a service.
     */
    var penaltyRegion: PenaltiesStage.Region? = null
    /**
     * Created by the GROUPS branch from the payment's groups. onPenaltyServiceChosen compares its
     * previous currentGroup with the new one to decide whether the chosen region survives.
     */
    var penaltyService: PenaltiesStage.Service? = null

    /**
     * Receives the whole mapped list once per resolved payment, from resolveWithReceiver.
     */
    private val requisitsPropertiesLiveData = MutableLiveData<List<AppRequisit>>()
    /**
     * Receives single edited items and the rebuilt destination item. Some callers set value
     * directly, which must happen on the main thread; others use postValue, which works from any
     * thread.
     */
    private val requisitChangedLiveData = MutableLiveData<AppRequisit>()
    /**
     * Written only by requisitValueChanged. It carries a simple item with a refreshed error flag
     * and does not trigger a destination rebuild.
     */
    private val requisitValueChangedLiveData = MutableLiveData<AppRequisit>()
    /**
     * Overall validity of the form. It is written by emitChecking, by the GROUPS branch (false),
     * and by region selection.
     */
    private val dataValidLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the payment rebuilt from the edited items when onPay is called.
     */
    private val onGoPrePayLiveData = MutableLiveData<CreatedPayment>()
    /**
     * Receives the CreatedPaymentType of each resolved payment, so the screen can switch between
     * the form and the selection steps.
     */
    private val statesLiveData = MutableLiveData<CreatedPaymentType>()
    private val spinnerContentLiveData = MutableLiveData<Pair<AppRequisitList, SpinnerContent>>()
    private val servicesToChooseLiveData = MutableLiveData<List<ServiceToChoose>>()
    private val divisionsToChooseLiveData = MutableLiveData<List<DivisionToChoose>>()
    private val groupsToChooseLiveData = MutableLiveData<List<GroupContent> >()
    private val configToChooseLiveData = MutableLiveData<List<RowContent>>()
    private val penaltyTypesToChoose = MutableLiveData<List<PenaltiesStage>>()
    private val penaltyDivisionLiveData = MutableLiveData<PenaltiesStage.Region>()
    private val penaltyGroupLiveData = MutableLiveData<PenaltiesStage.Service>()
    private val headerLiveData = MutableLiveData<String>()
    /**
     * Receives the use case's basket result from addToBasket.
     */
    internal val goToPayLiveData = MutableLiveData<PushedToBucketModel>()

    /**
     * Each getter returns the same MutableLiveData instance every time, so observers and the code
     * that posts share one object.
     */
    override fun getRequisitsPropertiesLiveData(): MutableLiveData<List<AppRequisit>> {
        return requisitsPropertiesLiveData
    }

    override fun getRequisitChangedLiveData(): MutableLiveData<AppRequisit> {
        return requisitChangedLiveData
    }

    override fun getRequisitValueChangedLiveData(): MutableLiveData<AppRequisit> {
        return requisitValueChangedLiveData
    }

    override fun getDataValidLiveData(): MutableLiveData<Boolean> {
        return dataValidLiveData
    }

    override fun getOnGoPrePayLiveData(): MutableLiveData<CreatedPayment> {
        return onGoPrePayLiveData
    }

    override fun getStatesLiveData(): MutableLiveData<CreatedPaymentType> {
        return statesLiveData
    }

    override fun getSpinnerContentLiveData(): MutableLiveData<Pair<AppRequisitList, SpinnerContent>> {
        return spinnerContentLiveData
    }

    override fun getServicesToChooseLiveData(): MutableLiveData<List<ServiceToChoose>> {
        return servicesToChooseLiveData
    }

    override fun getDivisionsToChooseLiveData(): MutableLiveData<List<DivisionToChoose>> {
        return divisionsToChooseLiveData
    }

    override fun getGroupsToChooseLiveData(): MutableLiveData<List<GroupContent> > {
        return groupsToChooseLiveData
    }

    override fun getConfigToChooseLiveData(): MutableLiveData<List<RowContent>> {
        return configToChooseLiveData
    }

    override fun getPenaltyTypesToChoose(): MutableLiveData<List<PenaltiesStage>> {
        return penaltyTypesToChoose
    }

    override fun getPenaltyDivisionLiveData(): MutableLiveData<PenaltiesStage.Region> {
        return penaltyDivisionLiveData
    }

    override fun getPenaltyGroupLiveData(): MutableLiveData<PenaltiesStage.Service> {
        return penaltyGroupLiveData
    }

    override fun getHeaderLiveData(): MutableLiveData<String> {
        return headerLiveData
    }

    override fun getGoToPayLiveData(): MutableLiveData<PushedToBucketModel> {
        return goToPayLiveData
    }

    /**
     * Exposes the payment most recently stored by resolveCreated or onGroupChosen.
     */
    override fun getCreatedPayment(): CreatedPayment? {
        return createdByCompany
    }

    override fun setSearchCompany(searchCompanyModel: SearchCompanyModel?) {
        company = searchCompanyModel
    }

    /**
     * Starts a payment for a company found by search. When the company or source type is missing,
     * fixed defaults are used: the owner "OWN" and the REQUISITES source type.
     */
    override fun createByCompany(
        company: SearchCompanyModel?,
        iban: String?,
        prePayCardsType: PrePayCardsType?,
        queryString: String,
        sourceType: String?
    ) {
        // The use-case call is evaluated as the argument of Single.just inside the executeRequest
        // block, so it finishes before the Single exists; the Single only hands its result on to
        // handleCreatedPayment.
        executeRequest {
            handleCreatedPayment(
                Single.just(
                    ukrainianPaymentsUseCase.createPayByCompanyNew(
                        company?.companyId ?: "2068944",
                        queryString,
                        company?.companyOwner ?: "OWN",
                        sourceType ?: CommunalSourceType.REQUISITES.type
                    )
                ),
                iban,
                prePayCardsType
            )
        }
    }

    /**
     * Requests service info for a saved template. Each template field is sent through toString
     * before being passed to the use case.
     */
    override fun getServiceInfo(
        templateNew: UkrainianPaymentTemplateNew,
        iban: String?,
        prePayCardsType: PrePayCardsType?,
        queryString: String, sourceType: String?
    ) {
        executeRequest {
            handleCreatedPayment(
                Single.just(
                    ukrainianPaymentsUseCase.getServiveInfo(
                        templateNew.templateId.toString(),
                        templateNew.companyOwner.toString(),
                        templateNew.serviceId.toString(),
                        templateNew.personalAccount.toString(),
                        sourceType ?: CommunalSourceType.REQUISITES.type
                    )
                ),
                iban,
                prePayCardsType
            )
        }
    }

    /**
     * Sends the property of every item in the list, in list order, together with prevSearch and
     * taskReference from the current payment. The company parameter shadows the field of the same
     * name.
     */
    override fun fillRecepientNew(
        list: List<AppRequisit>,
        iban: String?,
        prePayCardsType: PrePayCardsType?,
        company: SearchCompanyModel?
    ) {
        // The reply is routed back through handleCreatedPayment, so its type decides whether the
        // user sees a new form or another selection step.
        executeRequest {
            handleCreatedPayment(
                Single.just(
                    ukrainianPaymentsUseCase.sendPropertyNew(
                        createdByCompany?.prevSearch,
                        company?.companyOwner,
                        company?.companyId,
                        list.map { it.property },
                        createdByCompany?.taskReference.toString()
                    )
                ),
                iban,
                prePayCardsType
            )
        }
    }

    /**
     * Sends the chosen division and service together with the current payment's properties. An
     * empty list is sent when there is no payment or it has no properties.
     */
    override fun sendDivisionServices(
            serviceId: String?,
            divisionId: String?,
            iban: String?,
            prePayCardsType: PrePayCardsType?,
            company: SearchCompanyModel?,
    ) {
        executeRequest {
            // toString on a safe-call chain turns a missing company into the text null rather than
            // a Kotlin null, so the use case always receives non-null strings here.
            handleCreatedPayment(
                Single.just(
                    ukrainianPaymentsUseCase.sendDivisionServices(
                        company?.companyOwner.toString(),
                        company?.companyId.toString(),
                        createdByCompany?.properties ?: listOf(),
                        createdByCompany?.taskReference.toString(),
                        divisionId,
                        serviceId
                    )
                ),
                iban,
                prePayCardsType
            )
        }
    }

    /**
     * Answers the previous-search step with the row the user picked. The value comes from the
     * column whose alias is BILL_MULTIPLE_CHOICE_PROPERTY.
     */
    override fun sendPrevSearch(
        rowContent: RowContent,
        iban: String?,
        prePayCardsType: PrePayCardsType?
    ) {
        // Finds the column definition that carries the multiple-choice value among the current
        // payment's view columns.
        val content = createdByCompany?.config
            ?.viewContent
            ?.columnContent
            ?.firstOrNull {
                it.alias == "BILL_MULTIPLE_CHOICE_PROPERTY"
            }
        // The index of that column is used to pick the matching cell out of the chosen row.
        val index = createdByCompany?.config?.viewContent?.columnContent?.indexOfFirst {
            it == content
        }.orZero()
        val value = rowContent.cell?.get(index)?.value
        // The picked cell is sent as a single simple property under the column's alias.
        val properties = ServiceInfoProperties(
            type = Properties.SIMPLE_PROPERTY,
            alias = content?.alias,
            value = value
        )
        executeRequest {
            // Unlike fillRecepientNew, the owner is always "OWN" and the company id comes from the
            // current payment, not from the searched company.
            handleCreatedPayment(
                Single.just(
                    ukrainianPaymentsUseCase.sendPrevSearch(
                        createdByCompany?.prevSearch,
                        "OWN",
                        createdByCompany?.companyId,
                        listOf(properties),
                        createdByCompany?.taskReference.toString()
                    )
                ),
                iban,
                prePayCardsType
            )
        }
    }

    /**
     * Adds the payment to the basket and posts the use case's result straight to the go-to-pay
     * LiveData, without going through handleCreatedPayment.
     */
    override fun addToBasket(
        companyID: String?,
        templateId: String?,
        companyOwner: String,
        hashPan: String,
        payment: CreatedPayment,
        serviceId: String?
    ) {
        executeRequest {
            getGoToPayLiveData().postValue(
                ukrainianPaymentsUseCase.addPaymentToBasket(companyID, templateId, companyOwner, hashPan, payment, serviceId)
            )
        }
    }

    /**
     * Narrows the current payment to one group. It restores the type it had before the group step
     * and feeds the result back through handleCreatedPayment with no IBAN. Nothing happens when no
     * payment is stored.
     */
    override fun onGroupChosen(groupContent: GroupContent, prePayCardsType: PrePayCardsType?) {
        createdByCompany = createdByCompany?.let { createdPayment ->
            val properties = createdPayment.properties?.let {
                // Only properties named by the group's params are kept; a payment without
                // properties keeps null.
                choosePropertiesFromGroup(it, groupContent)
            }
            // Divisions survive only if their servicesRef equals the group's, so later division
            // choices are limited to this group.
            val divisions = createdPayment.divisionsToChoose?.filter {
                it.servicesRef == groupContent.servicesRef
            }
            createdPayment.copy(
                type = createdPayment.prevType,
                properties = properties?.toMutableList(),
                divisionsToChoose = divisions?.toMutableList()
            ).also {
                // The narrowed copy is also the new createdByCompany, because the let result is
                // assigned to it.
                handleCreatedPayment(Single.just(it), prePayCardsType = prePayCardsType)
            }
        }
    }

    /**
     * Keeps each property whose alias matches the name of some param of the group, in the
     * properties' original order. For example, properties A, B, C with group params C, A give A,
     * C. A group with no params yields an empty list.
     */
    private fun choosePropertiesFromGroup(
        properties: List<ServiceInfoProperties>,
        group: GroupContent
    ): List<ServiceInfoProperties> {
        val result = mutableListOf<ServiceInfoProperties>()
        properties.forEach { property ->
            val param = group.params?.firstOrNull { params ->
                params.name == property.alias
            }
            if(param != null) {
                result.add(property)
            }
        }
        return result
    }

    /**
     * Posts the refreshed item, then rebuilds the destination text in case its pattern refers to
     * this alias.
     */
    override fun requisitChanged(requisit: AppRequisitSimple, allItems: List<AppRequisit>) {
        requisitValueChanged(requisit)
        checkDestination(allItems, requisit)
    }

    /**
     * The error flag combines two checks: a required value that is empty, and a value that does
     * not match the configured regex.
     */
    override fun requisitValueChanged(requisit: AppRequisitSimple) {
        getRequisitValueChangedLiveData().postValue(
            requisit.copy(
                isErrorVisible = isItemInvalid(requisit)
            )
        )
    }

    /**
     * When isFirstError is set, the error stays hidden. Otherwise an error is shown if the sum is
     * invalid, zero, non-numeric, or breaks one of its rules.
     */
    override fun requisitChanged(
        requisit: AppRequisitSumm,
        allItems: List<AppRequisit>,
        isFirstError: Boolean
    ) {
        // a zero sum is not reported while the field still has focus
        val isError = if (!isFirstError && (!isZero(requisit) || !requisit.hasFocus)) {
            isItemInvalid(requisit)
                .or(isZero(requisit))
                .or(getInvalidRule(requisit) != null)
        } else {
            false
        }
        // The message names the first broken rule, for example "<equal label> <amount with UAH>".
        // When no rule is broken, or the rule type has no label, the generic incorrect-data text
        // is used.
        val errorTitle = getInvalidRule(requisit)?.run {
            getErrorTitle(this)
        } ?: CoreManager.getString(R.string.incorrect_data)

        val summ = requisit.copy(
            isErrorVisible = isError,
            error = errorTitle
        )

        // The item is posted and the destination is rebuilt from the copy that carries the new
        // error state.
        getRequisitChangedLiveData().postValue(summ)
        checkDestination(allItems, summ)
    }

    /**
     * Stores the chosen list item, then updates the first item whose dependency master alias is
     * this list's alias. Setting value directly means this must run on the main thread.
     */
    override fun onSpinnerItemChosen(appRequisitList: AppRequisitList, allItems: List<AppRequisit>) {
        getRequisitChangedLiveData().value = appRequisitList
        checkDestination(allItems, appRequisitList)
        // If the first dependent item is not a list, or there is none, the method stops after the
        // destination rebuild.
        val parent = allItems.firstOrNull {
            it.property.config?.dependency?.masterAlias == appRequisitList.property.alias
        } as? AppRequisitList ?: return
        // The dependent list receives the first cell of the chosen row as its dependencyValue;
        // mapListValue stores the key there. It is enabled only when a RowContent is actually
        // chosen.
        requisitChangedLiveData.value = parent.copy(
            property = parent.property.copy(
                config = parent.property.config?.copy(
                    dependencyValue = (appRequisitList.property.value as? RowContent)
                    ?.cell?.first()?.value
                )
            ),
            isEnabled = appRequisitList.property.value is RowContent
        )

    }

    /**
     * The period shows an error when it is required but a start or end date is missing, or when
     * the start falls after the end.
     */
    override fun onPeriodChanged(appRequisitPeriod: AppRequisitPeriod, allItems: List<AppRequisit>) {
        val period = appRequisitPeriod.copy(
            isErrorVisible = checkIsEmptyRequired(appRequisitPeriod)
                .or(checkIsPeriodValid(appRequisitPeriod))
        )
        getRequisitChangedLiveData().value = period

        checkDestination(allItems, period)
    }

    /**
     * A date shows an error only when it is required and holds no PeriodInner.
     */
    override fun onDateChanged(appRequisitDate: AppRequisitDate, allItems: List<AppRequisit>) {
        val period = appRequisitDate.copy(
            isErrorVisible = checkIsEmptyRequired(appRequisitDate)
        )
        getRequisitChangedLiveData().value = period

        checkDestination(allItems, period)
    }

    /**
     * The current reading may be zero only for the MEQUAL, EQUAL and ANY rules. A previous reading
     * may always be zero.
     */
    override fun onCounterChanged(appRequisitCounter: AppRequisitCounter, allItems: List<AppRequisit>) {
        val canBeZero = (appRequisitCounter.property.config?.rule as? CounterRules)
            ?.run {
                this == CounterRules.MEQUAL || this == CounterRules.EQUAL || this == CounterRules.ANY
            } == true

        // Builds a fresh list of counters with per-field messages. The previous reading is also
        // marked invalid when any counter breaks the rule, so one mismatch flags every row's
        // previous value.
        val items = mutableListOf<CounterContent>().apply {
            (appRequisitCounter.property.value as? CountersContent)?.counter?.forEachIndexed { _, counterContent ->
                add(counterContent.copy(
                    errorPrev = if(checkValueValid(appRequisitCounter.property.config?.valueConf, counterContent.prevValue, true)
                            && isMatchingWithType(appRequisitCounter)) {
                        null
                    } else {
                        CoreManager.getString(R.string.invalid_value)
                    },
                    errorNext = if(checkValueValid(appRequisitCounter.property.config?.valueConf, counterContent.currValue, canBeZero)) {
                        null
                    } else {
                        CoreManager.getString(R.string.invalid_value)
                    }
                ))
            }
        }

        // The counters are written back as a new CountersContent. The item-level error is on when
        // it is required and empty, when the rule is not met, or when it is required but has no
        // counters.
        val counter = appRequisitCounter.copy(
            property = appRequisitCounter.property.copy(
                value = CountersContent(items)
            ),
            isErrorVisible = checkIsEmptyRequired(appRequisitCounter)
                .or(!isMatchingWithType(appRequisitCounter))
                .or(checkIfCountersRequired(appRequisitCounter.property))
        )
        getRequisitChangedLiveData().value = counter

        checkDestination(allItems, counter)
    }

    /**
     * Both readings must parse as numbers and the current one must be strictly larger. For
     * example, "10" then "12" is valid and "10" then "10" is not. A missing or non-numeric current
     * reading passes, and a missing or non-numeric previous reading fails.
     */
    private fun checkPreviousAndNextValueValid(
        previousValue: String?,
        nextValue: String?,
    ): Boolean {
        val prev = previousValue?.toDoubleOrNull() ?: return false
        val curr = nextValue?.toDoubleOrNull() ?: return true

        return prev < curr
    }

    /**
     * Checks a reading against its digit layout. With no configuration the value passes; with a
     * configuration a null value fails. If the delimiters or either digit count are missing, the
     * value passes.
     */
    private fun checkValueValid(
        counterConfig: ValueConfiguration?,
        value: String?,
        canBeZero: Boolean = false
    ): Boolean {
        if(counterConfig == null) {
            return true
        }

        if(value == null) {
            return false
        }

        val delimiters = counterConfig.delims?.toCharArray() ?: return true
        val beforeDelim = counterConfig.beforeCount ?: return true
        val afterDelim = counterConfig.afterCount ?: return true

        val beforeDelimCount: Int
        val afterDelimCount: Int

        // The value is split on every configured delimiter, but only the first two parts are
        // counted: the integer part and the fraction.
        val parts = value.split(*delimiters)

        beforeDelimCount = if(parts.isNotEmpty()) parts[0].length else 0
        afterDelimCount = if(parts.size > 1) parts[1].length else 0

        val doubleValue: Double = value.toDoubleOrNull() ?: return false

        if(!canBeZero && doubleValue == 0.0) {
            return false
        }

        if (checkDelims(afterDelim, delimiters, value)) return false

        // With "." as the delimiter and limits of 5 and 2 digits, "12345.67" passes, "123456"
        // fails on six integer digits and "1.234" fails on three decimals.
        return if(beforeDelimCount > beforeDelim || afterDelimCount > afterDelim) {
            false
        } else {
            true
        }
    }

    // no delimiter is allowed when the configuration permits no digits after it
    private fun checkDelims(
        afterCount: Int,
        delimiters: CharArray,
        value: String
    ): Boolean {
        // For example, with an after-count of 0 and "." as the delimiter, "12." returns true,
        // which makes checkValueValid reject it even though it parses as a number.
        if (afterCount == 0) delimiters.forEach {
            if (value.contains(it)) return true
        }
        return false
    }

    /**
     * Puts the edited item into a copy of the list, replacing every item with the same alias. The
     * destination is rebuilt only when its pattern mentions that alias.
     */
    private fun checkDestination(
        items: List<AppRequisit>,
        requisit: AppRequisit
    ) {
        val mutableItems = items.toMutableList().apply {
            items.forEachIndexed { index, appRequisit ->
                if (appRequisit.property.alias == requisit.property.alias) {
                    set(index, requisit)
                }
            }
        }
        if (checkNeedToUpdateDestination(
                mutableItems,
                requisit
            )
        ) {
            checkDestination(mutableItems)
        }
    }

    private fun checkNeedToUpdateDestination(
        mutableItems: MutableList<AppRequisit>,
        requisit: AppRequisit
    ): Boolean {
        // The pattern is read from the destination item's saved textPattern. Before the first
        // rebuild, when no textPattern is saved yet, its current value is used.
        val pattern = (mutableItems.firstOrNull {
            it.property.alias == DESTINATION
        } as? AppRequisitSimple)
            ?.let {
                it.textPattern?.trim() ?: (it.property.value as? String)?.trim()
            }
        // This is a plain substring test, so an alias also matches when it appears inside a longer
        // placeholder. At worst that causes an extra rebuild.
        return pattern?.contains(requisit.property.alias.orEmpty()) == true ||
                pattern?.contains("$DOP${requisit.property.alias.orEmpty()}") == true
    }

    /**
     * Rebuilds the destination item's text by replacing every $ALIAS$ and $DOP_ALIAS$ placeholder
     * with that item's text. It posts the result with its error flag refreshed. Nothing happens
     * when there is no destination item or it is not a simple item.
     */
    private fun checkDestination(items: List<AppRequisit>) {
        items.firstOrNull { it.property.alias == DESTINATION }
            ?.let { appRequisit ->
                (appRequisit as? AppRequisitSimple)
                    ?.let { requisit ->
                        (requisit.textPattern ?: requisit.property.value as? String) ?.let { patter ->
                            val destination = items.fold(patter.trim()) { acc, appRequisitItem ->
                                acc.replace(
                                    oldValue = "\$${appRequisitItem.property.alias}\$",
                                    newValue = getStringValue(appRequisitItem).trim()
                                ).replace(
                                    oldValue = "\$$DOP${appRequisitItem.property.alias}\$",
                                    newValue = getStringValue(appRequisitItem).trim()
                                )

                            }
                            // Placeholders left without a matching item are removed. For example,
                            // "Pay $ACC$ $X1$" with ACC = 123 becomes "Pay 123 ". A placeholder
                            // containing characters other than letters and digits, such as an
                            // underscore, is left in place.
                            val clearedDestination = destination.replace("\\$[A-Za-z0-9]+\\$".toRegex(), "")

                            // The template is kept in textPattern while the value holds the filled
                            // text. This lets later rebuilds start from the placeholders instead
                            // of from an already-substituted string.
                            requisit.copy(
                                property = requisit.property.copy(
                                    value = clearedDestination
                                ),
                                textPattern = patter
                            ).also {
                                getRequisitChangedLiveData().postValue(
                                    it.copy(
                                        isErrorVisible = isItemInvalid(it)
                                    )
                                )
                            }
                        }
                    }
            }
    }

    /**
     * Gives the text that replaces an item's placeholder. Lists use the first cell of the row,
     * which is the key. Types not listed here give an empty string.
     */
    private fun getStringValue(appRequisit: AppRequisit): String {
        return when(appRequisit.property.type) {
            Properties.SIMPLE_PROPERTY,
                Properties.SUM_PROPERTY,
                Properties.ADDRESS_PROPERTY -> appRequisit.property.value as? String ?: ""

            Properties.LIST_PROPERTY -> (appRequisit.property.value as? RowContent)?.cell?.firstOrNull()?.value ?: ""
            Properties.PERIOD_PROPERTY -> (appRequisit as? AppRequisitPeriod)?.let { getStringValue(it) } ?: ""
            Properties.COUNTERS_PROPERTY -> (appRequisit.property.value as? CountersContent)?.let { getStringValue(it) } ?: ""
            Properties.DATE_PROPERTY -> (appRequisit as? AppRequisitDate)?.let { getStringValue(it) } ?: ""
            else -> ""
        }
    }

    /**
     * Formats the period as "start-end" with the configured format, or with the full date
     * formatter when none is set. A missing side is left empty, so a period with no dates gives
     * "-".
     */
    private fun getStringValue(appRequisitPeriod: AppRequisitPeriod): String {
        val value = appRequisitPeriod.property.value as? PeriodContent
        val dateFormat = appRequisitPeriod.property.config?.format?.let {
            SimpleDateFormat(it, Locale(CoreManager.getLanguage()))
        } ?: DatesHelper.DateFormatters.fullDateFormatter

        val startDate = value?.startDate?.let {
            dateFormat.format(it)
        }
        val endDate = value?.endDate?.let {
            dateFormat.format(it)
        }
        return String.format(
            "%s-%s", startDate ?: "", endDate ?: ""
        )
    }

    /**
     * Formats the date with the configured pattern and the app language's locale. A missing date
     * gives an empty string.
     */
    private fun getStringValue(appRequisitDate: AppRequisitDate): String {
        val value = appRequisitDate.property.value as? PeriodInner
        val dateFormat = appRequisitDate.property.config?.format?.let {
            SimpleDateFormat(it, Locale(CoreManager.getLanguage()))
        } ?: DatesHelper.DateFormatters.fullDateFormatter

        return value?.date?.let {
            dateFormat.format(it)
        } ?: ""
    }

    /**
     * Joins the counters as "number:prev-curr" with no separator between them. For example,
     * counters 1 (10→12) and 2 (5→7) give "1:10-122:5-7".
     */
    private fun getStringValue(countersContent: CountersContent): String {
        return countersContent.counter.fold("") { acc, counter ->
            acc + String.format(
                "%s:%s-%s",
                counter.number ?: "",
                counter.prevValue ?: "",
                counter.currValue ?: ""
            )
        }
    }

    /**
     * Posts whether every required item is filled and no item is invalid or already showing an
     * error.
     */
    override fun emitChecking(list: List<AppRequisit>) {
        dataValidLiveData.postValue(areAllRequiredEntered(list) and areAllValuesValid(list))

        // A form with a single item whose value is null or empty is always reported invalid. This
        // second post follows the first, so it is the value observers end up with.
        if (list.size == 1 && list[0].property.value?.toString().isNullOrEmpty()) {
            dataValidLiveData.postValue(false)
        }
    }

    /**
     * Every counter must satisfy the rule. When there is at least one counter and the configured
     * rule is not a CounterRules value, the result is false. With no counters, the result is true.
     */
    private fun isMatchingWithType(appRequisitCounter: AppRequisitCounter): Boolean {
        (appRequisitCounter.property.value as? CountersContent)?.counter?.forEach {
            val rule = appRequisitCounter.property.config?.rule as? CounterRules ?: return false
            if(!rule.isMatchingWithType(it.prevValue.orEmpty(), it.currValue.orEmpty())) {
                return false
            }
        }
        return true
    }

    /**
     * Counts as zero when the text parses to 0.0, and also when it does not parse at all. For
     * example, "0", "0.00", "" and "abc" are all zero.
     */
    private fun isZero(appRequisitSumm: AppRequisitSumm): Boolean {
        val summ = (appRequisitSumm.property.value as? String)?.toDoubleOrNull() == 0.0
        return summ.or((appRequisitSumm.property.value as? String)?.toDoubleOrNull() == null)
    }

    /**
     * With isFirstCheck, an empty required value is not reported. This is how freshly mapped
     * simple items avoid showing errors before the user types. A regex mismatch is always
     * reported.
     */
    private fun isItemInvalid(appRequisit: AppRequisit, isFirstCheck: Boolean = false): Boolean {
        return (!isFirstCheck).and(checkIsEmptyRequired(appRequisit))
            .or(checkIsNotMatchingRegex(appRequisit))
    }

    /**
     * Decides per property type what counts as empty. The result counts only when the property's
     * config marks it as required.
     */
    private fun checkIsEmptyRequired(appRequisit: AppRequisit): Boolean {
        val required = appRequisit.property.config?.required == true
        val isEmpty = when (appRequisit.property.type) {
            // A list is empty when nothing is chosen or the first cell of the chosen row has no
            // text.
            Properties.LIST_PROPERTY -> with(appRequisit) {
                (property.value as? RowContent)
                    ?.cell?.firstOrNull()?.value.orEmpty().toString().isEmpty()
                        .or(property.value == null)
            }
            Properties.PERIOD_PROPERTY -> {
                ((appRequisit.property.value as? PeriodContent)?.startDate == null)
                    .or((appRequisit.property.value as? PeriodContent)?.endDate == null)
            }
            Properties.DATE_PROPERTY -> {
                appRequisit.property.value !is PeriodInner
            }
            // For counters, a broken rule or a required property with no counters also counts as
            // empty.
            Properties.COUNTERS_PROPERTY -> {
                isEmptyCounters(appRequisit.property)
                    .or((appRequisit as? AppRequisitCounter)?.let { isMatchingWithType(it) } != true)
                    .or(checkIfCountersRequired(appRequisit.property))
            }
            // For sums, a zero or non-numeric amount or any broken rule counts as empty, so such a
            // sum keeps the form invalid when required.
            Properties.SUM_PROPERTY -> {
                (appRequisit as? AppRequisitSumm)?.let {
                    isZero(it).or((getInvalidRule(it) == null).not())
                } ?: false
            }
            else -> {
                // Any other type is empty when its value is null or blank after trimming.
                appRequisit.property.value
                    ?.toString()
                    ?.trim()
                    .isNullOrEmpty()
            }
        }
        return required.and(isEmpty)
    }

    /**
     * Returns true, meaning invalid, when the start is after the end. Formatting and then parsing
     * each date cuts it to the formatter's precision, so with a month-and-year format two dates in
     * the same month compare as equal. A missing date is replaced by the current time.
     */
    private fun checkIsPeriodValid(appRequisitPeriod: AppRequisitPeriod): Boolean {
        val period = appRequisitPeriod.property.value as? PeriodContent ?: return false
        val start = appRequisitPeriod.formatter?.format(period.startDate ?: Date())?.let {
            appRequisitPeriod.formatter.parse(it)
        }
        val end = appRequisitPeriod.formatter?.format(period.endDate ?: Date())?.let {
            appRequisitPeriod.formatter.parse(it)
        }
        return start?.after(end ?: Date()) ?: false
    }

    /**
     * Values that are not strings, or are blank, are never reported here. Spaces are removed
     * before matching, so "1234 5678" is tested as "12345678".
     */
    private fun checkIsNotMatchingRegex(appRequisit: AppRequisit): Boolean {
        val value = appRequisit.property.value as? String

        if (value?.trim().isNullOrEmpty()) {
            return false
        }

        val regex = appRequisit.property.config?.regex

        val isValueValid = checkValueValid(regex, appRequisit.property.value?.toString()?.replace(" ", ""))

        return isValueValid.not()
    }

    /**
     * The whole value must match the regex, not just a part of it. A null regex accepts anything.
     */
    private fun checkValueValid(regex: String?, value: String?): Boolean {
        return if(regex != null) {
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(value)
            matcher.matches()
        } else true
    }

    /**
     * Keeps only the digits. If they start with 38, a leading + is added unless the regex is one
     * of the two phone patterns in the companion, in which case the bare digits are kept. For
     * example, "+38 (050) 1" becomes "38050" and then "+38050". A null value comes back as the
     * text null.
     */
    private fun getFormattedPhoneNumber(regex: String?, value: String?): String {
        value?.replace("\\D".toRegex(), "")?.run {
            if(startsWith(PHONE_NUMBER_PREFIX)) {
                return when(regex) {
                    PHONE_FIRST_REGEX, PHONE_SECOND_REGEX -> {
                        this
                    }
                    else -> "+$this"
                }
            }
            return this
        }
        return value.toString()
    }

    /**
     * True when no item is both required and empty.
     */
    private fun areAllRequiredEntered(items: List<AppRequisit>): Boolean {
        return items.firstOrNull {
            checkIsEmptyRequired(it)
        }.let {
            it == null
        }
    }

    /**
     * A counters property is empty if any counter has neither a previous nor a current reading, or
     * if deltaOnly is set and that counter has no delta.
     */
    private fun isEmptyCounters(serviceInfoProperties: ServiceInfoProperties): Boolean {
        (serviceInfoProperties.value as? CountersContent)?.counter?.forEach {
            val isEmptyDelta = it.deltaValue.isNullOrEmpty() and (serviceInfoProperties.config?.deltaOnly == true)
            val isEmptyValue = it.prevValue.isNullOrEmpty().and(it.currValue.isNullOrEmpty())
            if (isEmptyValue or isEmptyDelta) return true
        }
        return false
    }

    /**
     * True only when the property is required and holds no counters at all.
     */
    private fun checkIfCountersRequired(serviceInfoProperties: ServiceInfoProperties): Boolean =
        with((serviceInfoProperties.value as? CountersContent)?.counter) {
            serviceInfoProperties.config?.required == true && this.isNullOrEmpty()
        }

    /**
     * Both newly computed errors and error flags already stored on the items block the form.
     */
    private fun areAllValuesValid(items: List<AppRequisit>): Boolean {
        return (items.firstOrNull { isItemInvalid(it) } == null)
            .and(items.firstOrNull { it.isErrorVisible } == null)
    }

    /**
     * Builds "<rule label> <amount in UAH>" for the EQUAL, MEQUAL and LEQUAL rules. Other rule
     * types return null, and callers then fall back to the generic message.
     */
    private fun getErrorTitle(appSummRule: AppSummRule): String? {
        return when (appSummRule.ruleType) {
            CounterRules.EQUAL -> {
                String.format(
                    RULE_ERROR_FORMAT,
                    CoreManager.getString(R.string.rule_equal),
                    appSummRule.value?.getWithCurrency("UAH")
                )
            }
            CounterRules.MEQUAL -> {
                String.format(
                    RULE_ERROR_FORMAT,
                    CoreManager.getString(R.string.rule_mequal),
                    appSummRule.value?.getWithCurrency("UAH")
                )
            }
            CounterRules.LEQUAL -> {
                String.format(
                    RULE_ERROR_FORMAT,
                    CoreManager.getString(R.string.rule_lequal),
                    appSummRule.value?.getWithCurrency("UAH")
                )
            }
            else -> null
        }
    }

    /**
     * Returns the first rule that the current text breaks, or null when all rules pass. The rule
     * list is read with an unchecked cast, so it relies on mapWithHints having replaced the raw
     * config rules with AppSummRule objects.
     */
    private fun getInvalidRule(appRequisitSumm: AppRequisitSumm): AppSummRule? {
        return (appRequisitSumm.property.config?.rule as? List<AppSummRule>)?.firstNotNullOfOrNull { rule ->
            rule.takeIf {
                !rule.ruleType.isMatchingWithType(rule, appRequisitSumm.property.value as? String)
            }
        }
    }

    /**
     * Collects the hint ids of the payment's services, in order, skipping services without one.
     * These ids are requested for the form view.
     */
    private fun getHints(createdPayment: CreatedPayment): List<Int> {
        val hints = mutableListOf<Int>()

        createdPayment.services?.service?.forEach {
            it.hintId?.run {
                hints += this
            }
        }

        return hints
    }

    /**
     * Same as getHints, but reads the payment's properties. These ids are used for the
     * recipient-settings step.
     */
    private fun getHintsToInput(createdPayment: CreatedPayment): List<Int> {
        val hints = mutableListOf<Int>()

        createdPayment.properties?.forEach {
            it.hintId?.run {
                hints += this
            }
        }

        return hints
    }

    /**
     * Maps the payment's properties into requisites for every hint-bearing type other than the
     * form view.
     */
    private fun resolvePaymentToInputWithHints(hints: List<Hints>, iban: String? = null, prePayCardsType: PrePayCardsType?) {
        val requisits = createdByCompany?.properties?.map {
            it.mapWithHints(hints, iban)
        }?.mapWithDependencies()
        // a single budget account filled from a Ukrainian IBAN is sent straight away
        if (requisits != null && iban?.startsWith(UKRAINIAN_IBAN_PREFIX) == true && requisits.size == 1
                && requisits.firstOrNull()?.property?.alias == BUD_ACCOUNT) {
            // In that case the mapped list is not posted; fillRecepientNew sends it back to the
            // backend and the reply is resolved again.
            fillRecepientNew(requisits, iban, prePayCardsType, company)
        } else requisits?.resolveWithReceiver()
    }

    /**
     * Maps the payment's services into requisites for the form view. In the taxes flow, the
     * account and okpo items are moved to the top before posting.
     */
    private fun resolveCreatedPaymentWithHints(
        hints: List<Hints>,
        iban: String? = null,
        prePayCardsType: PrePayCardsType?
    ) {
        val requisits = createdByCompany?.services?.service?.map {
            it.mapWithHints(hints, iban)
        }?.mapWithDependencies()
        if (PrePayCardsType.TAXES == prePayCardsType) {
            var accountIndex: Int? = null
            var okpoIndex: Int? = null
            // If an alias occurs more than once, the last index found wins.
            requisits?.forEachIndexed { index, appRequisit ->
                val alias = appRequisit.property.alias
                when (alias) {
                    ACCOUNT ->
                        accountIndex = index
                    CUSTOM_OKPO ->
                        okpoIndex = index
                }
            }
            // the account goes first, the okpo right after it
            requisits?.toMutableList()
                ?.apply {
                    okpoIndex?.let { index ->
                        add(0, removeAt(index))
                    }
                    accountIndex?.let { index ->
                        // moving the okpo item to the top shifts the items that preceded it
                        val shiftedIndex = if ((okpoIndex ?: -1) > index) index + 1 else index
                        // For example, with the account at 1 and the okpo at 3, moving the okpo to
                        // the top pushes the account to index 2, and then the account is moved
                        // above it. With the account at 3 and the okpo at 1, the account stays at
                        // 3.
                        add(0, removeAt(shiftedIndex))
                    }
                }?.resolveWithReceiver()
        } else requisits?.resolveWithReceiver()
    }

    /**
     * Turns one backend property into the requisite type that matches its property type. Error
     * texts come from the config's hintValue, or the generic message when there is none.
     */
    private fun ServiceInfoProperties.mapWithHints(
        hints: List<Hints>,
        iban: String?
    ): AppRequisit {
        // an empty account is prefilled with a Ukrainian IBAN
        val value = when (type) {
            Properties.SIMPLE_PROPERTY, Properties.ADDRESS_PROPERTY -> {
                // An existing value always wins. Otherwise an account alias gets a "UA" IBAN if
                // one was passed, and any other field falls back to the config default.
                this.value ?: if (iban?.startsWith(UKRAINIAN_IBAN_PREFIX) == true
                        && (alias == ACCOUNT || alias == BUD_ACCOUNT)) {
                    iban
                } else {
                    config?.default
                }
            }
            else -> this.value
        }
        return when(type) {
            Properties.SIMPLE_PROPERTY, Properties.ADDRESS_PROPERTY -> {
                val simple = AppRequisitSimple(
                    property = copy(
                        value = value,
                        config = if(alias == BUD_ACCOUNT && !((this.value as? String) ?: config?.default).isNullOrBlank()) {
                             config?.copy(restriction = "SHOW_WITHOUT_CHANGE")
                        } else {
                            config
                        }
                    )
                )
                // The first check skips the required-empty test, so a new empty field shows no
                // error until it is edited.
                simple.copy(
                    error = config?.hintValue ?: CoreManager.getString(R.string.incorrect_data),
                    isErrorVisible = isItemInvalid(simple, true)
                )
            }
            Properties.SUM_PROPERTY -> {
                // Sum rules arrive as Gson maps with type and value keys, with numbers as Double.
                // Any element that is not a LinkedTreeMap fails the cast with an exception.
                val rules = (config?.rule as? List<*>)?.map {
                    it as LinkedTreeMap<*, *>
                    AppSummRule(
                        CounterRules.parseTypeFrom(it[TYPE] as? String),
                        it[VALUE] as? Double
                    )
                }
                AppRequisitSumm(
                    property = copy(
                        value = if ((config?.default?.replace("-", "")?.toDoubleOrNull() ?: 0.0) <= 0.0) {
                            "0.0"
                        } else {
                            config?.default?.replace("-", "")
                        },
                        config = config?.copy(rule = rules)
                    )
                ).run {
                    // The error flag and message are computed once at mapping time, so a zero
                    // starting sum is shown as an error straight away.
                    val errorTitle = getInvalidRule(this)?.run {
                        getErrorTitle(this)
                    } ?: CoreManager.getString(R.string.incorrect_data)

                    copy(
                        isErrorVisible = isItemInvalid(this),
                        error = errorTitle
                    )
                }
            }
            Properties.LIST_PROPERTY -> {
                // Lists are the only type that looks up its error text by hint id in the fetched
                // hints.
                mapListValue(this, hints)
            }
            Properties.PERIOD_PROPERTY -> {
                AppRequisitPeriod(
                    property = copy(
                        value = mapPeriodValue(this)
                    ),
                    error = config?.hintValue ?: CoreManager.getString(R.string.incorrect_data),
                    formatter = config?.format?.let {
                        SimpleDateFormat(it, Locale(CoreManager.getLanguage()))
                    } ?: DatesHelper.DateFormatters.fullDateFormatter
                )
            }
            Properties.COUNTERS_PROPERTY -> {
                // The hint value replaces any error text already set by mapCounter.
                mapCounter(this).run {
                    copy(
                        error = this@mapWithHints.config?.hintValue ?: CoreManager.getString(R.string.incorrect_data)
                    )
                }
            }
            Properties.DATE_PROPERTY -> {
                AppRequisitDate(
                    property = copy(
                        value = mapDateValue(this)
                    ),
                    error = config?.hintValue ?: CoreManager.getString(R.string.incorrect_data),
                    formatter = config?.format?.let {
                        SimpleDateFormat(it, Locale(CoreManager.getLanguage()))
                    } ?: DatesHelper.DateFormatters.fullDateFormatter
                )
            }
            else -> {
                // An unknown type becomes a simple item whose value is the type itself.
                AppRequisitSimple(
                    property = copy(
                        value = type
                    ),
                    error = CoreManager.getString(R.string.incorrect_data)
                )
            }
        }
    }

    /**
     * Lists that depend on another list stay disabled until a dependencyValue is present. Every
     * other item passes through unchanged.
     */
    private fun List<AppRequisit>.mapWithDependencies(): List<AppRequisit> {
        return this.map { item ->
            (item as? AppRequisitList)
                ?.run {
                    if (property.config?.dependency != null) {
                        copy(
                            isEnabled = property.config?.dependencyValue != null
                        )
                    } else this
                } ?: item
        }
    }

    /**
     * Builds a list requisite from a Gson map that holds a key and, optionally, the display value.
     * A missing display value is looked up from the model rows.
     */
    private fun mapListValue(serviceInfoProperties: ServiceInfoProperties, hints: List<Hints>): AppRequisitList {
        val value = (serviceInfoProperties.value as? LinkedTreeMap<*, *>)
        // The name column is the view column whose alias equals the display setting. With no view
        // columns the index is 0, and when no column matches it falls back to 1.
        val nameIndex = (serviceInfoProperties.config
            ?.viewContent?.columnContent?.indexOfFirst { it.alias == serviceInfoProperties.config?.viewContent?.display }
            ?: 0)
            .takeIf { it != -1 }
        ?: 1
        // The key column is matched the same way against the key setting. It falls back to 0 when
        // there are no view columns or no column matches.
        val keyIndex = serviceInfoProperties.config
            ?.viewContent?.columnContent?.indexOfFirst { it.alias == serviceInfoProperties.config?.viewContent?.key }
            ?.takeIf { it != -1 }
            ?: 0

        val hint = hints.firstOrNull { it.hintId == serviceInfoProperties.hintId }
            ?.hintValue ?: CoreManager.getString(R.string.incorrect_data)
        val appRequisitList = AppRequisitList(
            property = serviceInfoProperties,
            error = hint,
            nameIndex = nameIndex,
            keyIndex = keyIndex
        )
        // Both entries are cast with as String?, so a non-string entry in the map throws instead
        // of being skipped.
        val key = value?.get(KEY) as String?
        var processedValue = value?.get(VAL) as String?
        if (value == null || processedValue == null) {
            // When the display value is missing, the row whose key cell equals the stored key
            // supplies its name cell.
            serviceInfoProperties.config
                ?.modelContent
                ?.rowContent
                ?.firstOrNull { rowContent ->
                    rowContent.cell?.get(appRequisitList.keyIndex)?.value == key
                }?.cell?.get(appRequisitList.nameIndex)?.value
                .also {
                    processedValue = it
                }
        }
        // with a single display column the key is cut out of the shown value
        val displayedValue = if (serviceInfoProperties.config?.viewContent?.display?.split(";").orEmpty().size > 1) {
            processedValue
        } else {
            // For example, key "12" and value "12 Water" are shown as " Water". A null key removes
            // the text "null" instead.
            processedValue?.replace(key.toString(), "")
        }
        // The value is stored as a row of [key, name]. This is why getStringValue and
        // onSpinnerItemChosen read the first cell to get the key.
        return appRequisitList.copy(
            property = serviceInfoProperties.copy(
                value = RowContent(
                    cell = listOf(
                        CellContent(
                            value = key
                        ),
                        CellContent(
                            value = processedValue
                        )
                    )
                )
            ),
            valueToShow = displayedValue
        )
    }

    /**
     * Reads the counters list from a Gson map and parses the config rule into a CounterRules.
     * Readings are validated here with prev-before-curr ordering rather than with the rule.
     */
    private fun mapCounter(serviceInfoProperties: ServiceInfoProperties): AppRequisitCounter {
        val value = serviceInfoProperties.value as? LinkedTreeMap<*, *>
        val ruleType = CounterRules.parseTypeFrom(serviceInfoProperties.config?.rule)

        val canBeZero = ruleType == CounterRules.MEQUAL
                 || ruleType == CounterRules.EQUAL
                 || ruleType == CounterRules.ANY

        val counter =
            (value?.get(COUNTER) as? List<*>)
                ?.map {
                    // Each counter entry must be a LinkedTreeMap; any other element makes the cast
                    // throw.
                    it as LinkedTreeMap<*, *>
                    CounterContent(
                        it[NUMBER] as String?,
                        it[PREV_VALUE] as String?,
                        it[CURR_VALUE] as String?,
                        errorPrev = if (checkValueValid(serviceInfoProperties.config?.valueConf, it[PREV_VALUE] as String?, true)
                            && checkPreviousAndNextValueValid(it[PREV_VALUE] as String?, it[CURR_VALUE] as String?)) {
                            null
                        } else {
                            CoreManager.getString(R.string.invalid_value)
                        },
                        errorNext = if (checkValueValid(serviceInfoProperties.config?.valueConf, it[CURR_VALUE] as String?, canBeZero)) {
                            null
                        } else {
                            CoreManager.getString(R.string.invalid_value)
                        },
                        isDeltaRequired = serviceInfoProperties.config?.required?.not() ?: true
                    )
                }.orEmpty()

        val property = serviceInfoProperties.copy(
            value = CountersContent(counter),
            config = serviceInfoProperties.config?.copy(
                rule = ruleType
            )
        )
        // Counters are editable unless the config sets freeze.
        val appRequisitCounter = AppRequisitCounter(
            property = property,
            isEditable = serviceInfoProperties.config?.freeze != true
        )
        // The flag is on when the counters are required and empty, or when the rule is broken and
        // there is at least one counter.
        return appRequisitCounter
            .copy(
                isErrorVisible = checkIsEmptyRequired(appRequisitCounter)
                    .or(!(isMatchingWithType(appRequisitCounter).or(checkIfCountersRequired(appRequisitCounter.property))))
            )
    }

    /**
     * Resolves a payment already held by the caller, without a new backend request for it. The
     * hints callback always takes the form-view mapping with no IBAN, whatever the payment's type.
     */
    override fun resolveAlreadyCreated(paymentCreated: CreatedPayment, isTaxesFlow: PrePayCardsType?) {
        getInfo(resolveCreated(paymentCreated), { hints ->
                if (hints != null) {
                    resolveCreatedPaymentWithHints(hints, null, isTaxesFlow)
                }
            }
        )
    }

    /**
     * Rebuilds the services of the current payment from the edited items, in list order, and posts
     * it for the pre-pay step.
     */
    override fun onPay(list: List<AppRequisit>) {
        val created = createdByCompany ?: return
        onGoPrePayLiveData.postValue(
            created.copy(
                services = created.services?.copy(
                    service = list.map {
                        if (it.property.alias == PHONE) {
                            // The phone is reformatted by writing into the item's own property, so
                            // the caller's list is changed as well as the posted copy.
                            it.property.value = getFormattedPhoneNumber(it.property.config?.regex, it.property.value as? String)
                        }
                        it.property
                    }
                )
            )
        )
    }

    /**
     * Posts the list first, then its validity, and finally the rebuilt destination, which replaces
     * the destination item that was posted with the list.
     */
    private fun List<AppRequisit>.resolveWithReceiver() {
        requisitsPropertiesLiveData.postValue(this)
        emitChecking(this)
        checkDestination(this)
    }

    /**
     * Switches to a new thread before resolveCreated runs. This is why resolveCreated and
     * everything called from the hints callback use postValue rather than value.
     */
    internal fun handleCreatedPayment(
        single: Single<CreatedPayment>,
        iban: String? = null,
        prePayCardsType: PrePayCardsType?
    ) {
        getInfo(
            single
                .observeOn(Schedulers.newThread())
                .flatMap {
                    resolveCreated(it)
                },
            { hints ->
                if (createdByCompany?.type == VIEW_FORM) {
                    if (hints != null) {
                        resolveCreatedPaymentWithHints(hints, iban, prePayCardsType)
                    }
                } else if (hints != null) {
                    resolvePaymentToInputWithHints(hints, iban, prePayCardsType)
                }
            }
        )
    }

    /**
     * Stores the payment and posts its type for every known type. Form and recipient types return
     * a hints request, or an empty list when there are no hint ids. Selection types post their
     * choices, end the progress indicator and return null.
     */
    internal fun resolveCreated(createdPayment: CreatedPayment): Single<out List<Hints>?> {
        return when (createdPayment.type) {
            VIEW_FORM -> {
                createdByCompany = createdPayment
                statesLiveData.postValue(createdPayment.type)
                // The hint ids are collected a second time for the request, giving the same list
                // as the emptiness check.
                getHints(createdPayment).takeIf { it.isNotEmpty() }?.run {
                    ukrainianPaymentsUseCase.getHints(
                        getHints(createdPayment)
                    )
                } ?: Single.just(listOf())
            }
            SETTINGS_RECEPIENT -> {
                createdByCompany = createdPayment
                statesLiveData.postValue(createdPayment.type)
                getHintsToInput(createdPayment).takeIf { it.isNotEmpty() }?.run {
                    ukrainianPaymentsUseCase.getHints(
                        getHintsToInput(createdPayment)
                    )
                } ?: Single.just(listOf())
            }
            PREV_SEARCH -> {
                createdByCompany = createdPayment
                statesLiveData.postValue(createdPayment.type)
                onEndProgress.postValue(Unit)
                // Rows are posted only when the config holds model content.
                createdPayment.config?.modelContent?.rowContent?.let {
                    configToChooseLiveData.postValue(it)
                }
                Single.just(null)
            }
            SERVICE -> {
                createdByCompany = createdPayment
                statesLiveData.postValue(createdPayment.type)
                onEndProgress.postValue(Unit)
                servicesToChooseLiveData.postValue(createdPayment.servicesToChoose)
                Single.just(null)
            }
            DIVISION -> {
                createdByCompany = createdPayment
                statesLiveData.postValue(createdPayment.type)
                onEndProgress.postValue(Unit)

                divisionsToChooseLiveData.postValue(createdPayment.divisionsToChoose)
                Single.just(null)
            }
            GROUP -> {
                createdByCompany = createdPayment
                statesLiveData.postValue(GROUP)
                onEndProgress.postValue(Unit)
                groupsToChooseLiveData.postValue(
                    createdPayment.group
                )
                Single.just(null)
            }
            GROUPS -> {
                createdByCompany = createdPayment
                statesLiveData.postValue(GROUPS)
                onEndProgress.postValue(Unit)

                // A new group selection always starts with an empty region list. Regions are
                // filled in later by onPenaltyServiceChosen.
                penaltyRegion = PenaltiesStage.Region(listOf())
                penaltyService = PenaltiesStage.Service(createdPayment.groups ?: listOf())

                penaltyRegion?.let {
                    // The penalty steps are posted in the order service, then region. The form
                    // stays invalid until a region is chosen.
                    penaltyTypesToChoose.postValue(
                        listOf(
                            penaltyService ?: return@let,
                            penaltyRegion ?: return@let
                        )
                    )
                }
                dataValidLiveData.postValue(false)

                Single.just(null)
            }
            else -> {
                // Unknown types are neither stored nor posted, so createdByCompany keeps the
                // previous payment.
                onEndProgress.postValue(Unit)
                Single.just(null)
            }
        }
    }

    /**
     * The form becomes valid as soon as a region is selected.
     */
    override fun onPenaltyRegionChosen(penaltiesStage: PenaltiesStage.Region) {
        penaltyRegion = penaltiesStage
        dataValidLiveData.postValue(
            penaltiesStage.currentRegion != null
        )
        getPenaltyDivisionLiveData().postValue(penaltiesStage)
    }

    /**
     * Rebuilds the region step for the chosen group. It keeps the list of divisions with the same
     * servicesRef, and keeps the chosen region only if the group did not change.
     */
    override fun onPenaltyServiceChosen(penaltiesStage: PenaltiesStage.Service) {
        val prevGroup = penaltyService?.currentGroup
        penaltyService = penaltiesStage
        penaltyRegion?.let {
            val currentRegion = if (penaltiesStage.currentGroup == prevGroup) it.currentRegion else null
            // onPenaltyRegionChosen is called with the rebuilt region, so validity drops to false
            // when a group change cleared the region.
            it.copy(
                list = createdByCompany?.divisionsToChoose?.filter { division ->
                    division.servicesRef == penaltiesStage.currentGroup?.servicesRef
                }.orEmpty(),
                currentRegion = currentRegion,
                isChanged = true
            ).also { region ->
                onPenaltyRegionChosen(region)
            }
        }.also {
            // penaltyRegion is assigned twice: once inside onPenaltyRegionChosen and again here,
            // with the same object.
            penaltyRegion = it
        }
        getPenaltyGroupLiveData().postValue(penaltiesStage)
    }

    /**
     * Begin and end arrive as Gson maps with numbers as Double. The day is read only when withDay
     * is set, and a missing day becomes the current day of the month.
     */
    private fun mapPeriodValue(serviceInfoProperties: ServiceInfoProperties): PeriodContent {
        val valueItem = serviceInfoProperties.value as? LinkedTreeMap<*, *>
        val start = (valueItem?.get(BEGIN) as LinkedTreeMap<*, *>?)?.run {
            PeriodInner(
                year = (get(YEAR_TEXT) as? Double)?.toInt(),
                month = (get(MONTH_TEXT) as? Double)?.toInt(),
                day = if (serviceInfoProperties.config?.withDay == true) (get(DAY_TEXT) as? Double)?.toInt() ?: getCurrentDay() else null
            )
        }
        // without an explicit end the period ends where it begins
        val end = (valueItem?.get(END) as LinkedTreeMap<*, *>?)?.run {
            PeriodInner(
                year = (get(YEAR_TEXT) as? Double)?.toInt(),
                month = (get(MONTH_TEXT) as? Double)?.toInt(),
                day = if (serviceInfoProperties.config?.withDay == true) (get(DAY_TEXT) as? Double)?.toInt() ?: getCurrentDay() else null
            )
        } ?: start
        // Each side is converted to a Date with getDateFromInner. A side without a year or month
        // gives a null Date.
        return PeriodContent(
            start, start?.getDateFromInner(), end, end?.getDateFromInner()
        )
    }

    private fun getCurrentDay() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * With no year the result is null. A missing month becomes 1 and a missing day becomes 1 for
     * the Date, while day itself stays null. For example, month 3 is passed to GregorianCalendar
     * as 2, because Calendar months start at 0.
     */
    private fun mapDateValue(serviceInfoProperties: ServiceInfoProperties): PeriodInner? {
        val date = (serviceInfoProperties.value as? LinkedTreeMap<*, *>)?.run {
            if (get(YEAR_TEXT) == null) return null
            val year = (get(YEAR_TEXT) as? Double)?.toInt()
            val month = (get(MONTH_TEXT) as? Double)?.toInt() ?: 1
            val day = (get(DAY_TEXT) as? Double)?.toInt()
            PeriodInner(
                year = year,
                month = month,
                day = day,
                date = if (year != null) GregorianCalendar(year, month - 1, day ?: 1).time else null
            )
        }
        return date
    }

    /**
     * Starts from the current time. The month is 1-based here but 0-based in Calendar. Without a
     * day, the current day of month is kept, or the month's last day when the month is shorter.
     */
    private fun PeriodInner.getDateFromInner(): Date? {
        this.year?.let { year ->
            this.month?.let { month ->
                this.day.let { day ->
                    return Calendar.getInstance()
                        .also {
                            // Setting the day to 1 first keeps the month from rolling over before
                            // getActualMaximum reads the month's length. For example, on the 31st
                            // with target month 4, the maximum read is 30 and the day becomes 30.
                            it.set(Calendar.DATE, 1)
                            it.set(Calendar.YEAR, year)
                            it.set(Calendar.MONTH, month - 1)
                            it.set(Calendar.DATE, day ?: minOf(getCurrentDay(), it.getActualMaximum(Calendar.DATE)))
                        }.time
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Keys of each sum rule map read in mapWithHints.
         */
        const val TYPE = "type"
        const val VALUE = "value"

        /**
         * Digits that getFormattedPhoneNumber treats as the country code before adding a plus
         * sign.
         */
        const val PHONE_NUMBER_PREFIX = "38"
        private const val UKRAINIAN_IBAN_PREFIX = "UA"
        private const val PHONE_FIRST_REGEX = "^.{1,128}$"
        private const val PHONE_SECOND_REGEX = "^.{1,18}$*"

        const val RULE_ERROR_FORMAT = "%s %s"

        const val PHONE = "PHONE"
        private const val CUSTOM_OKPO = "CUSTOM_OKPO"
        const val PERIOD = "PERIOD"
        const val DOP = "DOP_"
        private const val BUD_ACCOUNT = "BUD_ACCOUNT"
        private const val ACCOUNT = "ACCOUNT"
        private const val PREV_VALUE = "prevValue"
        private const val CURR_VALUE = "currValue"
        /**
         * Alias of the item whose value, or saved textPattern, is the template for the destination
         * text.
         */
        private const val DESTINATION = "DEST"
        private const val COUNTER = "counter"
        private const val NUMBER =  "number"
        private const val BEGIN = "begin"
        private const val END =  "end"
        private const val YEAR_TEXT =  "year"
        private const val DAY_TEXT =  "day"
        private const val MONTH_TEXT =  "month"
        /**
         * Keys of the Gson map that holds a list property's chosen key and display value.
         */
        private const val KEY = "key"
        private const val VAL = "val"

        const val PHONE_SYMBOLS = "0123456789"
    }
}

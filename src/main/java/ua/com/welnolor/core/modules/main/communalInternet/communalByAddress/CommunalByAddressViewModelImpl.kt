/*
 * Loads the communal payment templates of a household, fills in service data for the templates the
 * user selects, checks the entered counters, sums and purpose text, and packages the chosen
 * templates for the bucket. getPatterns starts the flow: it publishes the owner requisites and a
 * pattern per service. The switch methods and getDetails fetch service info only for patterns that
 * have none yet, and parse it through getServiceInfo or getServiceInfoList. checkIfButtonEnabled
 * runs the validation chain (checkChoosing and the check helpers) to build the confirm bar.
 * pushToBucket turns the confirmed patterns into ServiceInfo objects. All results reach the UI
 * only through the LiveData fields, which are the only state the methods share.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.AppSummRule
import com.example.domain.communal.model.CounterRules
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.Properties
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.usecase.CommunalUseCase
import com.google.gson.internal.LinkedTreeMap

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.adapter.TemplatesHolders
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodProperty
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodWrapper
import ua.com.welnolor.core.modules.main.regularPayments.CommunalSourceType
import android.text.SpannableString
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.core.utils.recycler.SwipeHelper
import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppPatternCounter
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSummProperty
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.CommunalRequestSource
import ua.com.welnolor.modules.communal.ukraine.requisits.adapter.RequisitsHolders
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.getCurrentLocale
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

/**
 * Network work goes through CommunalUseCase. Most results are published with postValue, which
 * LiveData accepts from any thread, so the use case callbacks may post directly.
 */
class CommunalByAddressViewModelImpl(private val useCase: CommunalUseCase) :
    CommunalByAddressViewModel() {

    override val patternsLiveData = MutableLiveData<HouseholdInfo?>()
    /**
     * Holds the owner name, address, hos and billing period. It is replaced whole by getPatterns
     * and selfRequisitesChanged.
     */
    override val selfRequisitesLiveData = MutableLiveData<AppSelfRequisit>()
    override val patternsListLiveData = MutableLiveData<List<AppHouseholdPattern>>()
    /**
     * Carries one pattern after it was switched, had its service loaded, had its purpose edited or
     * had its errors recomputed.
     */
    override val patternChangedLiveData = SingleLiveEvent<AppHouseholdPattern>()
    override val patternChangedListLiveData = MutableLiveData<List<AppHouseholdPattern>>()
    override val bottomConfirmLiveData = MutableLiveData<BottomConfirmModel>()
    override val patternDeletedLiveData = MutableLiveData<AppHouseholdPattern>()
    /**
     * Posted by pushToBucket. The first item is the requisite; the second holds the original
     * patterns and their bucket-ready ServiceInfo list.
     */
    override val chosenTemplatesLiveData =
        MutableLiveData<Pair<AppSelfRequisit?, AppChosenPatternFromBucket>>()
    /**
     * Gets the household when it has no services or when the info request takes its second
     * callback, so the screen can offer company search.
     */
    override val goToFindCompanyLiveData = SingleLiveEvent<AddressContent?>()
    /**
     * Label and value rows for the read-only details dialog, already filtered and sorted by
     * ServiceDetailsDialogPriority.
     */
    override val getDetailsForDialogLiveData = MutableLiveData<List<TemplateDetailsLabelValue>>()
    /**
     * The pattern whose period and FIO properties have been filled in for editing.
     */
    override val getDetailsForEditLiveData = MutableLiveData<AppHouseholdPattern>()

    /**
     * Map keys used to read counter data from service properties and to build period values. DEST
     * and FIO are also compared with property aliases.
     */
    companion object {
        const val RULE_ERROR_FORMAT = "%s %s"
        const val DEST = "DEST"
        const val PHONE = "PHONE"
        const val DOP = "DOP_"
        const val FIO = "FIO"
        // The key is "month", not a month value. It is used inside the begin and end period maps
        // written in getTemplateDetails.
        const val MONTH_TO = "month"
        const val NUMBER = "number"
        const val TYPE = "type"
        const val VALUE = "value"
        // Keys inside each entry of the "counter" list of a counters property value.
        const val PREV_VALUE = "prevValue"
        const val CURR_VALUE = "currValue"
        const val COUNTER = "counter"
        // Top-level keys of a period property value. Each holds a map of day, month and year.
        const val BEGIN = "begin"
        const val DAY = "day"
        const val YEAR = "year"
        const val END = "end"
    }

    /**
     * Starts as true, so a pattern load is requested by default until needGetPattern(false) is
     * called.
     */
    override val needGetPattern = MutableLiveData<Boolean>(true)

    override fun getPatterns(household: AddressContent?) {
        // A null household publishes nothing, not even the find-company event.
        household ?: return
        useCase.getHouseholdInfo(household.hos, CommunalSourceType.COMMUNAL.type).getInfo(
            { dataInfo ->
                if (dataInfo.services.isEmpty()) {
                    // This is the only branch that uses value instead of postValue. LiveData
                    // allows setting value only on the main thread.
                    goToFindCompanyLiveData.value = household
                } else {
                    // getMonths returns two references to the same previous-month wrapper, so the
                    // period begins and ends in the same month. For example, if it runs in
                    // January, both begin and end are December of the previous year.
                    val periods = getMonths()
                    selfRequisitesLiveData.postValue(
                        AppSelfRequisit(
                            household.addressHousehold,
                            dataInfo.ekbFio,
                            household.hos,
                            household.addressHousehold,
                            periods.reversed(),
                            PeriodProperty(periods.first(), periods.last())
                        )
                    )
                    // Each service becomes a pattern without loaded service details. Those details
                    // are fetched later, when the pattern is switched on or opened.
                    patternsListLiveData.postValue(dataInfo.services.map { service ->
                        AppHouseholdPattern(service)
                    })
                }
            },
            {
                // The second callback is handled like an empty service list, so the user is sent
                // to company search.
                goToFindCompanyLiveData.postValue(household)
            }
        )
    }

    override fun updatePatterns(patterns: List<AppHouseholdPattern>) {
        patternsListLiveData.postValue(patterns)
    }

    override fun getListActionsBtn(clickListener: SwipeHelper.UnderlayButtonClickListener): List<SwipeHelper.UnderlayButton> {
        // Needs CoreManager.activity to be set, because resources, colors and drawables are all
        // resolved from it.
        val res = CoreManager.activity.resources
        val deleteBtn = SwipeHelper.UnderlayButton(
            CoreManager.getString(R.string.delete),
            CoreManager.activity.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4),
            ContextCompat.getDrawable(CoreManager.activity, R.drawable.ic_new_delete),
            ContextCompat.getColor(CoreManager.activity, R.color.color_white),
            res.getDimensionPixelSize(R.dimen._8sdp).toFloat(),
            res.getDimensionPixelSize(R.dimen._10sdp).toFloat(),
            CommunalAction.Delete,
            res.getDimensionPixelSize(R.dimen._96sdp),
            clickListener
        )

        // copy keeps the text color, the text and icon sizes, the width and the click listener of
        // the delete button. Only the label, background color, icon and action change.
        val editBtn = deleteBtn.copy(
            text = CoreManager.getString(R.string.communal_edit_com_service),
            color = CoreManager.activity.resolveColorFromAttr(R.attr.colorOnSurfaceVariant6),
            drawable = ContextCompat.getDrawable(CoreManager.activity, R.drawable.ic_pensil),
            action = CommunalAction.Edit
        )
        // Delete comes first and edit second. SwipeHelper receives them in this order.
        return listOf(deleteBtn, editBtn)
    }

    /**
     * Same delete button as in getListActionsBtn, but without the edit action.
     */
    override fun getListActionsBtnStateB(clickListener: SwipeHelper.UnderlayButtonClickListener): List<SwipeHelper.UnderlayButton> {
        val res = CoreManager.activity.resources
        val deleteBtn = SwipeHelper.UnderlayButton(
            CoreManager.getString(R.string.delete),
            CoreManager.activity.resolveColorFromAttr(R.attr.colorOnSurfaceVariant4),
            ContextCompat.getDrawable(CoreManager.activity, R.drawable.ic_new_delete),
            ContextCompat.getColor(CoreManager.activity, R.color.color_white),
            res.getDimensionPixelSize(R.dimen._8sdp).toFloat(),
            res.getDimensionPixelSize(R.dimen._10sdp).toFloat(),
            CommunalAction.Delete,
            res.getDimensionPixelSize(R.dimen._96sdp),
            clickListener
        )
        return listOf(deleteBtn)
    }

    override fun needGetPattern(isNeed: Boolean) {
        needGetPattern.postValue(isNeed)
    }

    override fun selfRequisitesChanged(requisite: AppSelfRequisit) {
        selfRequisitesLiveData.postValue(requisite)
    }

    override fun patternsSwitched(pattern: AppHouseholdPattern, hos: String?) {
        // Service info is fetched only when the pattern is switched on and has not been loaded.
        // Deselecting a pattern, or reselecting a loaded one, posts it unchanged.
        if (pattern.isSelected && pattern.service == null) {
            useCase.getServiceInfo(
                pattern.template.templateId,
                pattern.template.serviceId,
                pattern.template.companyOwner,
                pattern.template.personalAccount,
                hos,
                CommunalSourceType.COMMUNAL.type
            ).getInfo(
                {
                    // getServiceInfo parses counters and sum from the response and recomputes
                    // their errors before posting.
                    patternChangedLiveData.postValue(getServiceInfo(pattern, it))
                }
            )
        } else {
            patternChangedLiveData.postValue(pattern)
        }
    }

    override fun patternsSwitchedList(pattern: List<AppHouseholdPattern>, hos: String?) {
        // Only the first pattern decides whether a fetch is needed. Its response is then applied
        // to the whole list.
        val firstPattern = pattern.getOrNull(0)
        if (firstPattern != null) {
            if (firstPattern.isSelected && firstPattern.service == null) {
                useCase.getServiceInfo(
                    firstPattern.template.templateId,
                    firstPattern.template.serviceId,
                    firstPattern.template.companyOwner,
                    firstPattern.template.personalAccount,
                    hos,
                    CommunalSourceType.COMMUNAL.type
                ).getInfo(
                    {
                        // getServiceInfoList matches patterns to the sub-services of this one
                        // response by template serviceId. Patterns without a match are left out of
                        // the posted list.
                        patternChangedListLiveData.postValue(getServiceInfoList(pattern, it))
                    }
                )
            } else {
                patternChangedListLiveData.postValue(pattern)
            }
        } else {
            // An empty input list is posted back as is.
            patternChangedListLiveData.postValue(pattern)
        }
    }

    override fun patternsSwitchedListAll(pattern: List<AppHouseholdPattern>, hos: String?) {
        // Collects the patterns as they become ready. A fetched pattern is appended only when its
        // callback runs.
        val result = mutableListOf<AppHouseholdPattern>()
        for (patternToCheck in pattern) {
            if (patternToCheck.isSelected && patternToCheck.service == null) {
                useCase.getServiceInfo(
                    patternToCheck.template.templateId,
                    patternToCheck.template.serviceId,
                    patternToCheck.template.companyOwner,
                    patternToCheck.template.personalAccount,
                    hos,
                    CommunalSourceType.COMMUNAL.type
                ).getInfo(
                    {
                        result += getServiceInfo(patternToCheck, it)
                        // The list is posted once, when its size reaches the input size. For
                        // example, with three patterns where only the second needs a fetch, the
                        // first and third are appended during the loop, and the second callback's
                        // append brings the size to three and posts. If a callback never runs,
                        // nothing is posted.
                        if (result.size == pattern.size) {
                            // The end-of-progress signal is sent only on this fetched path. A list
                            // that needs no fetch posts without it.
                            onEndProgress.postValue(Unit)
                            patternChangedListLiveData.postValue(result)
                        }
                    },
                    null,
                    false
                )
            } else {
                result += patternToCheck
                // Reached during the loop only when every pattern needs no fetch. An empty input
                // posts nothing at all.
                if (result.size == pattern.size) {
                    patternChangedListLiveData.postValue(result)
                }
            }
        }
    }

    override fun getDetails(pattern: AppHouseholdPattern, selfRequisit: AppSelfRequisit?, isForEdit: Boolean) {
        // Makes sure service data is loaded before building details, then goes to
        // getTemplateDetails for either the edit or the dialog form.
        if (pattern.service == null) {
            useCase.getServiceInfo(
                pattern.template.templateId,
                pattern.template.serviceId,
                pattern.template.companyOwner,
                pattern.template.personalAccount,
                selfRequisit?.hos,
                CommunalSourceType.COMMUNAL.type
            ).getInfo(
                {
                    getTemplateDetails(getServiceInfo(pattern, it), isForEdit, selfRequisit)
                }
            )
        } else {
            getTemplateDetails(pattern, isForEdit, selfRequisit)
        }
    }

    override fun dataEntered(pattern: AppHouseholdPattern) {
        // The holder returns null when it has nothing to update, and then nothing is posted.
        TemplatesHolders.PatternsHolder.updateCountersAndSumError(pattern)?.let {
            patternChangedLiveData.postValue(it)
        }
    }

    override fun getMonths(): MutableList<PeriodWrapper> {
        // Only the year is formatted. The month name comes from DatesHelper.monthNames, indexed by
        // the zero-based Calendar month.
        val format = SimpleDateFormat("yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // Goes back one month. Calendar moves the year too, so January gives December of the
        // previous year.
        calendar.add(Calendar.MONTH, -1)
        val currDate = format.format(calendar.time)
        val monthName = DatesHelper.monthNames[calendar.get(Calendar.MONTH)]
        val wrapper = PeriodWrapper(currDate, monthName)
        return mutableListOf(wrapper, wrapper)
    }

    // Returns true when the sum is valid but at least one counter has an error
    private fun countersCheck(pattern: AppHouseholdPattern): Boolean {
        // A pattern with null counters counts as having no counter error.
        val ourCounters = pattern.counters?.toMutableList() ?: return false

        // shouldAddCounter reports a forced counter through dataEntered. It does not add it to
        // this local list, so the checks below see only the pattern's existing counters.
        shouldAddCounter(ourCounters, pattern)

        pattern.counters?.forEachIndexed { index, counter ->
            var error = if(TemplatesHolders.PatternsHolder.checkValueValid(
                    counter.valueConfig,
                    counter.previous,
                    true
                )
            )
                null
            else
                CoreManager.getString(R.string.invalid_value)

            // The third argument is true only for MEQUAL, EQUAL and ANY rules. The rule must also
            // accept the previous and next pair, and a null rule makes this comparison false, so
            // such a counter always gets errorNext.
            val errorNext = if (TemplatesHolders.PatternsHolder.checkValueValid(
                    counter.valueConfig,
                    counter.next,
                    counter.rule == CounterRules.MEQUAL
                            || counter.rule == CounterRules.EQUAL
                            || counter.rule == CounterRules.ANY
                ) && counter.rule?.isMatchingWithType(
                    counter.previous,
                    counter.next
                ) == true
            ) {
                null
            } else {
                CoreManager.getString(R.string.invalid_value)
            }
            // ourCounters is a copy of pattern.counters, so the indexes line up one to one.
            ourCounters[index] = counter.copy(errorPrev = error, errorNext = errorNext)
        }
        val hasInvalid = ourCounters.any {
            (it.errorNext != null || it.errorPrev != null)
        }
        // Both conditions must hold. A counter error alongside an invalid sum returns false here.
        return TemplatesHolders.PatternsHolder.checkSumValid(pattern) && hasInvalid
    }

    private fun shouldAddCounter(ourCounters: List<AppPatternCounter>, pattern: AppHouseholdPattern) {
        // Only the first counters property is considered, and only when its config marks it as
        // required.
        val hasForcedCounter = pattern.service?.service?.property?.firstOrNull {
            it.type == Properties.COUNTERS_PROPERTY
        }?.config?.takeIf {
            it.required == true
        }
        // A counter numbered "1" is added only when the pattern has no counters at all. The result
        // is published through dataEntered, which recomputes errors.
        if (ourCounters.isEmpty() && hasForcedCounter != null) {
            val counter = AppPatternCounter(
                valueConfig = hasForcedCounter.valueConf,
                number = "1",
                hintValue = hasForcedCounter.hintValue,
                prevValueFreeze = hasForcedCounter.prevValueFreeze ?: false,
                rule = CounterRules.parseTypeFrom(hasForcedCounter.rule)
            )
            dataEntered(
                pattern.copy(
                    counters = pattern.counters?.toMutableList()?.also {
                            it += counter
                        } ?: run {
                        // Used when counters is null. When called from countersCheck, counters is
                        // never null, because that method returns earlier.
                        listOf(counter)
                    }
                )
            )
        } else {
            return
        }
    }

    override fun onAppointmentChanged(pattern: AppHouseholdPattern) {
        // Newlines are removed before validation, so a value such as "abc\n" is checked and stored
        // as "abc".
        val cleanedValue = pattern.appointmentProperty?.value?.replace("\n", "")

        // The error is written into the existing appointmentProperty object, so the caller's
        // pattern is changed as well as the posted copy.
        pattern.appointmentProperty?.error = pattern.service?.service?.property?.firstOrNull {
            it.alias == RequisitsHolders.PropertiesAliases.DEST.code
        }.let {
            val config = it?.config
            if (config != null) {
                // The regex is checked before the required flag. An empty value passes when the
                // regex matches an empty string and the field is not required.
                if (!checkValueValid(config.regex, cleanedValue)) {
                    CoreManager.getString(R.string.incorrect_field_value)
                } else if (config.required == true) {
                    if (cleanedValue.isNullOrBlank()) {
                        CoreManager.getString(R.string.incorrect_field_value)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }

        // The cleaned text is copied into the DEST property of a copied service. All other
        // properties keep their values.
        val service = pattern.service?.copy(
            service = pattern.service?.service?.copy(
                property = pattern.service?.service?.property?.map {
                    it.copy(
                        value = if (it.alias == RequisitsHolders.PropertiesAliases.DEST.code)
                            cleanedValue
                        else
                            it.value
                    )
                }
            )
        )
        val copy = pattern.copy(
            service = service
        )
        patternChangedLiveData.postValue(copy)
    }

    override fun deletePattern(pattern: AppHouseholdPattern, hos: String?) {
        // The service is removed on the server using the template's ids. provideId is sent as
        // text.
        useCase.deleteTemplate(
            pattern.template.templateId,
            hos,
            pattern.template.serviceId,
            pattern.template.provideId.toString(),
            pattern.template.companyOwner,
            CommunalRequestSource.COMMUNAL.type
        ).makeAction(
            onSuccess = {
                patternDeletedLiveData.postValue(pattern)
            }
        )
    }

    override fun pushToBucket(requisite: AppSelfRequisit?, patterns: List<AppChosenPattern>) {
        val alterList = mutableListOf<ServiceInfo>()
        // patterns.first() requires a non-empty list and throws NoSuchElementException otherwise.
        val firstPattern = patterns.first().service
        // The task reference suffix counts only the patterns that have sub-services
        var subServiceIndex = 0
        val alterPatterns = patterns.map { pattern ->
            val sortedServices = pattern.service?.service?.service?.takeIf {
                it.isNotEmpty()
            }?.let { services ->
                val sortedService = services.firstOrNull {
                    it.id == pattern.template.serviceId
                }?.let { service ->
                    service.copy(
                        property = service.property?.sortedBy {
                            it.alias
                        } ?: emptyList()
                    )
                }

                pattern.copy(
                    service = pattern.service?.copy(
                        service = sortedService,
                        companyOwner = requisite?.hos ?: "",
                        taskReference = "${firstPattern?.taskReference}_${subServiceIndex++}"
                    )
                )
            } ?: run {
                // Patterns without sub-services keep their service. Its properties are sorted the
                // same way, and companyOwner is set to the requisite hos.
                pattern.copy(
                    service = pattern.service?.copy(
                        service = pattern.service?.service?.copy(
                            property = pattern.service?.service?.property?.sortedBy {
                                it.alias
                            } ?: emptyList()
                        ),
                        companyOwner = requisite?.hos ?: ""
                    )
                )
            }
            sortedServices
        }

        // adaptToBucket builds one ServiceInfo per pattern. Null results are skipped, so alterList
        // can be shorter than patterns.
        alterPatterns.forEach { pattern ->
            pattern.adaptToBucket(requisite,
                pattern.service?.needIdentification)?.let {
                alterList += it
            }
        }

        // Whenever any original pattern has a DEST property, the DEST of every converted service
        // is processed.
        patterns.forEach { pattern ->
            pattern.service?.service?.property?.firstOrNull { it.alias == DEST }?.let {
                alterList.forEach { alterService ->
                    alterService.service?.property?.forEach {
                        if (it.alias.isNullOrEmpty().not()) {
                            if (it.alias == DEST) {
                                // The "$FIO$" placeholder is replaced by the trimmed full name, or
                                // by an empty string when there is none. A DEST value that is not
                                // a String becomes null, because of the safe-call chain.
                                it.value =
                                    (it.value as? String)?.trim()
                                    ?.replace("\$FIO\$", requisite?.fullName?.trim() ?: "")
                            }
                        }
                    }
                }
            }
        }
        chosenTemplatesLiveData.postValue(
            Pair(
                requisite, AppChosenPatternFromBucket(
                    patterns,
                    null,
                    alterList
                )
            )
        )
    }

    override fun checkIfButtonEnabled(
        patterns: List<AppHouseholdPattern>,
        selfRequisite: AppSelfRequisit?,
        context: Context?
    ) {
        // Without a context the confirm bar is not updated.
        context ?: return
        val chosenPatterns =
            patterns.filter {
                it.isSelected
            }

        // The plural label is chosen from the number of selected patterns. English has two forms;
        // other locales have three.
        val pattern = if (context.getCurrentLocale().language == Locales.ENGLISH.raw) {
            if (chosenPatterns.size == 1) {
                R.string.communal_by_address_bottom_confirm_payments_1
            } else {
                R.string.communal_by_address_bottom_confirm_payments_2
            }
        } else {
            // The branches are checked in order. For example, 1 and 21 give form 1, 3 and 23 give
            // form 3, 12 and 27 give form 2, and counts not listed, such as 0 or 41, fall to form
            // 2.
            when (chosenPatterns.size) {
                1, 21, 31 -> R.string.communal_by_address_bottom_confirm_payments_1
                in 5..20 -> R.string.communal_by_address_bottom_confirm_payments_2
                in 25..30 -> R.string.communal_by_address_bottom_confirm_payments_2
                in 2..4, in 22..24, in 32..34 -> R.string.communal_by_address_bottom_confirm_payments_3
                else -> R.string.communal_by_address_bottom_confirm_payments_2
            }
        }
        // Empty or non-numeric sums count as zero. The total is formatted as UAH.
        val sum = chosenPatterns.sumOf {
            it.summ?.value?.toDoubleOrNull().orZero()
        }
        // The button is enabled only when every selection check passes and the owner full name is
        // not empty.
        val model = BottomConfirmModel(
            isEnable = checkChoosing(patterns).and(
                !selfRequisite?.fullName
                    .isNullOrEmpty()
            ),
            title = context.getString(
                R.string.communal_by_address_bottom_confirm_title,
                chosenPatterns.size,
                context.getString(pattern)
            ),
            subtitle = SpannableString(AmountFormatter.format(sum, "UAH"))
        )
        bottomConfirmLiveData.postValue(model)
    }

    private fun checkValueValid(
        regex: String?,
        value: String?
    ): Boolean {
        return if (regex != null) {
            // matches() needs the whole value to fit the regex. A null value is tested as an empty
            // string.
            Pattern.compile(regex).matcher(value ?: "").matches()
        } else {
            // Without a regex every value passes, including null.
            true
        }
    }

    private fun getTemplateDetails(
        pattern: AppHouseholdPattern,
        isForEdit: Boolean,
        selfRequisit: AppSelfRequisit?
    ) {
        if (isForEdit) {
            // getPeriodModel supplies the begin and end months and years written into period
            // properties.
            val periodModel = getPeriodModel(selfRequisit)
            var apiService = pattern.service?.service
            // When the service has sub-services, the one matching the pattern's serviceId is used.
            // apiService is null if none matches, and then nothing is filled in.
            if (pattern.service?.service?.service != null) {
                apiService = pattern.service?.service?.service?.firstOrNull {
                    it.id == pattern.service?.serviceId
                }
            }

            apiService?.property?.forEach { property ->
                if (property.type == Properties.PERIOD_PROPERTY) {
                    // The value is a nested map of begin and end, each holding day, month and
                    // year. The day is 1 only when the config asks for a day.
                    property.value = mapOf(
                        BEGIN to mapOf(
                            DAY to if (property.config?.withDay == true) 1 else null,
                            MONTH_TO to periodModel.beginMonth,
                            YEAR to periodModel.beginYear
                        ), END to mapOf(
                            DAY to if (property.config?.withDay == true) 1 else null,
                            MONTH_TO to periodModel.endMonth,
                            YEAR to periodModel.endYear
                        )
                    )
                }
                if (property.alias == FIO) {
                    property.value = selfRequisit?.fullName
                }
            }
            // The properties were changed in place, so the same pattern object is posted, now
            // holding the period and FIO values.
            getDetailsForEditLiveData.postValue(pattern)
        } else {
            val dialogAvailable = ServiceDetailsDialogPriority.NAMES
            var apiService = pattern.service?.service
            if (pattern.service?.service?.service != null) {
                apiService = pattern.service?.service?.service?.firstOrNull {
                    it.id == pattern.service?.serviceId
                }
            }

            // Every property becomes a row. The value comes from the expanded DEST text, then a
            // String value, then the config default.
            val models = apiService?.property
                ?.sortedBy { it.alias }
                ?.map { property ->
                    val customValue = if (property.alias == DEST) {
                        setDestForRequsiteDialog(property, pattern, selfRequisit)
                    } else {
                        null
                    }

                    val isAvailableForDialog =
                        dialogAvailable.contains(property.alias ?: "") && !isForEdit
                    TemplateDetailsLabelValue(
                        property.alias,
                        property.config?.name ?: "",
                        customValue ?: property.value as? String ?: property.config?.default,
                        property.config,
                        showPriority = if (isAvailableForDialog && property.alias != null) {
                            getShowPriority(property.alias ?: "")
                        } else {
                            null
                        }
                    )
                }
            // Only rows with a non-empty value and a priority are kept, ordered by enum position.
            // For example, ACCOUNT comes before DEST.
            val destModel = models?.filter {
                !it.value.isNullOrEmpty() && dialogAvailable.contains(it.alias ?: "")
                        && it.showPriority != null
            }?.sortedBy {
                it.showPriority
            }
            // When the service or its properties are missing, models is null and nothing is
            // posted.
            getDetailsForDialogLiveData.postValue(destModel ?: return)
        }
    }

    private fun setDestForRequsiteDialog(
        property: ServiceInfoProperties,
        pattern: AppHouseholdPattern,
        selfRequisit: AppSelfRequisit?
    ): String? {
        val period = selfRequisit?.period
        val cal = Calendar.getInstance()
        // A missing or non-numeric year falls back to the current year.
        val patternEndYear = period?.end?.year?.toIntOrNull() ?: cal.get(Calendar.YEAR)
        // Month names become 1-based numbers. The first name in monthNames gives 1, and a missing
        // or unknown name gives 0.
        val patternEndMonth = DatesHelper.monthNames.indexOf(period?.end?.month.orEmpty()) + 1
        val patternStartYear = period?.begin?.year?.toIntOrNull() ?: cal.get(Calendar.YEAR)
        val patternStartMonth =
            DatesHelper.monthNames.indexOf(period?.begin?.month.orEmpty()) + 1
        // Uses the service's own properties. Otherwise it uses the first sub-service whose name
        // appears in the text of the DEST value.
        val list = pattern.service?.service?.property
            ?: pattern.service?.service?.service?.firstOrNull {
                property.value.toString().contains(it.name.toString())
            }?.property
        val requisitesWihtDestInString = property?.adaptMakros(
            list,
            pattern.counters.orEmpty(),
            patternStartMonth,
            patternStartYear,
            patternEndMonth,
            patternEndYear,
            selfRequisit?.fullName.orEmpty()
        )

        // Whatever adaptMakros returns is used only when it is a String. Anything else gives null,
        // and the dialog row falls back to the raw value.
        return (requisitesWihtDestInString as? String)
    }

    private fun getShowPriority(propertiesName: String): Int {
        // valueOf throws for names that are not enum constants. It is called only for aliases
        // already found in NAMES.
        return ServiceDetailsDialogPriority.valueOf(propertiesName).ordinal
    }

    private fun checkChoosing(checkChoosing: List<AppHouseholdPattern>): Boolean {
        // countersCheck runs for every pattern before firstOrNull looks at the results, so
        // shouldAddCounter may post for each one. result is true if any pattern has a valid sum
        // but a counter error.
        val result = checkChoosing.map {
            countersCheck(it)
        }.firstOrNull {
            it
        } ?: false
        // All checks are joined with or and then negated. The button is enabled only when no check
        // reports a problem.
        return   !(checkIfNothingChosen(checkChoosing)
                .or(checkIf(checkChoosing))
                .or(checkIfAnySumInvalid(checkChoosing))
                .or(checkIfAnyCounterInvalid(checkChoosing)) || result)
    }


    private fun checkIfNothingChosen(checkIfNothingChosen: List<AppHouseholdPattern>) =
        checkIfNothingChosen.firstOrNull { it.isSelected } == null

    /**
     * True when any selected pattern carries an error on its purpose field. Unselected patterns
     * are ignored.
     */
    private fun checkIf(checkIf: List<AppHouseholdPattern>): Boolean {
        var isErrorVisible: AppHouseholdPattern? = null
        for (element in checkIf) {
            if (!element.isSelected) continue
            if (element.appointmentProperty?.error != null) {
                isErrorVisible = element
                break
            }
        }
        return isErrorVisible != null
    }


    private fun checkIfAnySumInvalid(checkIfAnySumInvalid: List<AppHouseholdPattern>): Boolean {
        var isErrorVisible: AppHouseholdPattern? = null
        for (element in checkIfAnySumInvalid) {
            val enable = element.isSelected
            // A sum counts as invalid when it is empty, not a number or exactly zero. For example,
            // "0" and "x" fail, while "12.5" passes if summError is null.
            val summ = element.summ?.value.isNullOrEmpty()
                .or(element.summ?.value?.toDoubleOrNull() == null)
                .or(element.summ?.value?.toDoubleOrNull() == 0.0)
            if ((element.summ?.summError != null || summ) && enable) {
                isErrorVisible = element
                break
            }
        }
        return isErrorVisible != null
    }

    private fun checkIfAnyCounterInvalid(checkIfAnyCounterInvalid: List<AppHouseholdPattern>): Boolean {
        var isErrorVisible: AppHouseholdPattern? = null
        for (element in checkIfAnyCounterInvalid) {
            // Only selected patterns with at least one counter can fail, but every pattern's
            // counters are still scanned.
            val hasResolved = (element.isSelected && element.counters != null)
                    && !(element.counters?.size == 0)
            var invalidCounter: AppPatternCounter? = null
            for (counter in element.counters.orEmpty()) {
                val isRatedCounter =
                    counter.rule == CounterRules.MEQUAL
                            || counter.rule == CounterRules.EQUAL
                            || counter.rule == CounterRules.ANY
                val descError = counter.next.isNullOrEmpty()
                    .or(counter.errorNext != null)
                    .or(counter.next?.toDoubleOrNull() == null)
                    .or(if (!isRatedCounter) counter.next?.toDoubleOrNull() == 0.0 else false)
                // The previous reading is also required: it must be present, error-free and
                // numeric.
                if (descError.or(
                        counter.previous.isNullOrEmpty()
                            .or(counter.errorPrev != null)
                            .or(counter.previous?.toDoubleOrNull() == null))
                ) {
                    invalidCounter = counter
                    break
                }
            }

            if (hasResolved && invalidCounter != null) {
                isErrorVisible = element
                break
            }
        }
        return isErrorVisible != null
    }

    private fun getServiceInfo(
        pattern: AppHouseholdPattern,
        serviceInfo: ServiceInfo
    ): AppHouseholdPattern {
        val currCounters = mutableListOf<AppPatternCounter>()

        var sumPatternAdded: AppSummProperty? = null
        var resolveChanged = false
        // Uses the top-level service unless sub-services exist. In that case the one matching the
        // template serviceId is used, or null, which leaves no counters and no sum.
        var apiService = serviceInfo.service
        if (serviceInfo.service?.service != null) {
            apiService = serviceInfo.service?.service?.firstOrNull {
                it.id == pattern.template.serviceId
            }
        }
        apiService?.property?.forEach { property ->
            if (property.type == Properties.COUNTERS_PROPERTY) {
                // If several counters properties exist, the last one decides whether counters can
                // be added. freeze true turns adding off.
                resolveChanged = !(property.config?.freeze == true)
                (property.value as? LinkedTreeMap<*, *>)?.get(COUNTER)?.let {
                    (it as? List<*>)
                }?.forEach {
                    // Each counter entry must be a map, and its values must be strings or null.
                    // Anything else throws ClassCastException.
                    it as LinkedTreeMap<*, *>
                    currCounters += AppPatternCounter(
                        previous = it[PREV_VALUE] as String?,
                        prevValueFreeze = property.config?.prevValueFreeze ?: false,
                        valueConfig = property.config?.valueConf,
                        number = it[NUMBER] as String?,
                        next = it[CURR_VALUE] as String?,
                        hintValue = property.config?.hintValue,
                        rule = CounterRules.parseTypeFrom(property.config?.rule)
                    )
                }
            } else if (property.type == Properties.SUM_PROPERTY) {
                sumPatternAdded = AppSummProperty(
                    value = (property.value as? Double).orZero().let { value ->
                        if (value < 0) "0.0" else value.toString()
                    },
                    maxChars = property.config?.max,
                    rules = (property.config?.rule as? List<*>)?.map {
                        it as LinkedTreeMap<*, *>
                        AppSummRule(
                            ruleType = CounterRules.parseTypeFrom(it[TYPE] as? String),
                            value = it[VALUE] as? Double
                        )
                    }
                )
            }
        }

        val copy = pattern.copy(
            service = serviceInfo,
            summ = sumPatternAdded,
            counters = currCounters,
            shouldCounterAddAvailable = resolveChanged
        )
        // Falls back to the unvalidated copy when the holder returns null.
        return TemplatesHolders.PatternsHolder.updateCountersAndSumError(copy) ?: copy
    }

    private fun getServiceInfoList(
        pattern: List<AppHouseholdPattern>,
        serviceInfo: ServiceInfo
    ): List<AppHouseholdPattern> {
        val newList = mutableListOf<AppHouseholdPattern>()
        // The counters, sum and freeze flag are declared outside the loop. They carry over across
        // sub-services, so each copy gets every counter parsed up to that point.
        val currCounters = mutableListOf<AppPatternCounter>()

        var sumPatternAdded: AppSummProperty? = null
        var resolveChanged = false
        // Without sub-services the result is an empty list.
        serviceInfo.service?.service?.forEach {
            it.property?.forEach { property ->
                if (property.type == Properties.COUNTERS_PROPERTY) {
                    resolveChanged = !(property.config?.freeze == true)
                    (property.value as? LinkedTreeMap<*, *>)?.get(COUNTER)?.let {
                        (it as? List<*>)
                    }?.forEach {
                        it as LinkedTreeMap<*, *>
                        currCounters += AppPatternCounter(
                            previous = it[PREV_VALUE] as String?,
                            prevValueFreeze = property.config?.prevValueFreeze ?: false,
                            valueConfig = property.config?.valueConf,
                            number = it[NUMBER] as String?,
                            next = it[CURR_VALUE] as String?,
                            hintValue = property.config?.hintValue,
                            rule = CounterRules.parseTypeFrom(property.config?.rule)
                        )
                    }
                } else if (property.type == Properties.SUM_PROPERTY) {
                    sumPatternAdded = AppSummProperty(
                        value = (property.value as? Double).orZero().let { value ->
                            if (value < 0) "0.0" else value.toString()
                        },
                        maxChars = property.config?.max,
                        rules = (property.config?.rule as? List<*>)?.map {
                            it as LinkedTreeMap<*, *>
                            AppSummRule(
                                ruleType = CounterRules.parseTypeFrom(it[TYPE] as? String),
                                value = it[VALUE] as? Double
                            )
                        }
                    )
                    // Here it still refers to the sub-service. A pattern is added only when a
                    // sub-service with its serviceId reaches its sum property, so sub-services
                    // without a sum produce no pattern.
                    pattern.find { pat ->
                        pat.template.serviceId == it.id
                    }?.let {
                        // Every copy gets the whole response as its service, not only its own
                        // sub-service.
                        val copy = it.copy(
                            service = serviceInfo,
                            summ = sumPatternAdded,
                            counters = currCounters,
                            shouldCounterAddAvailable = resolveChanged
                        )
                        newList += TemplatesHolders.PatternsHolder.updateCountersAndSumError(copy)
                            ?: copy
                    }
                }
            }
        }
        return newList
    }

    /**
     * The declaration order is the display order in the details dialog: CUSTOM_COMPANY first, DEST
     * last.
     */
    private enum class ServiceDetailsDialogPriority {
        CUSTOM_COMPANY, ACCOUNT, CUSTOM_OKPO, EL_SUM_S, VODA_SUM_S, BUD_SUM_S, SCH_VODA_S, SCH_EL_S, DEST;

        companion object {
            /**
             * The constant names, compared with property aliases to decide which rows the dialog
             * may show.
             */
            val NAMES = values().map { it.name }
        }
    }
}

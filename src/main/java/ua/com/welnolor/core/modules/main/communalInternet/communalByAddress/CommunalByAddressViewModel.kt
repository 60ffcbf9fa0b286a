/*
 * Declares the abstract streams and operations of the communal-by-address view model, and adds
 * top-level helpers that turn a chosen pattern into a ServiceInfo for the payment bucket.
 * adaptToBucket computes one PeriodModel through getPeriodModel and then fills each service
 * property according to its type. The DEST property is expanded by adaptMakros, which hands the
 * property list to checkDestination. checkDestination in turn asks getStringValue, and through it
 * the period, date and counter formatters, for the text of each placeholder. The helpers keep no
 * state between calls.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import android.content.Context
import androidx.lifecycle.LiveData
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.HouseholdInfo
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodWrapper
import ua.com.welnolor.core.utils.recycler.SwipeHelper
import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit
import ua.com.welnolor.utils.SingleLiveEvent
import com.example.domain.communal.model.PeriodInner
import com.example.domain.communal.model.Properties
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.communal.model.ServiceInfoProperties
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppPatternCounter
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * Only declarations: any state and behaviour behind these members live in a subclass.
 */
abstract class CommunalByAddressViewModel : BaseViewModel() {
    abstract val getDetailsForDialogLiveData: LiveData<List<TemplateDetailsLabelValue>>
    abstract val getDetailsForEditLiveData: LiveData<AppHouseholdPattern>

    abstract fun getPatterns(household: AddressContent?)

    abstract val patternsListLiveData: LiveData<List<AppHouseholdPattern>>

    abstract val patternsLiveData: LiveData<HouseholdInfo?>

    abstract val patternChangedLiveData: SingleLiveEvent<AppHouseholdPattern>
    abstract val patternChangedListLiveData: LiveData<List<AppHouseholdPattern>>

    abstract val patternDeletedLiveData: LiveData<AppHouseholdPattern>

    abstract fun pushToBucket(
        requisite: AppSelfRequisit?,
        patterns: List<AppChosenPattern>
    )


    abstract fun patternsSwitched(pattern: AppHouseholdPattern, hos: String?)

    abstract fun dataEntered(pattern: AppHouseholdPattern)

    abstract val needGetPattern: LiveData<Boolean>

    abstract val chosenTemplatesLiveData: LiveData<Pair<AppSelfRequisit?, AppChosenPatternFromBucket>>

    /**
     * Kotlin keeps the default of isForEdit on this abstract declaration; overrides cannot
     * redeclare it and inherit false.
     */
    abstract fun getDetails(
        pattern: AppHouseholdPattern,
        selfRequisit: AppSelfRequisit?,
        isForEdit: Boolean = false
    )

    abstract fun selfRequisitesChanged(requisite: AppSelfRequisit)

    abstract val selfRequisitesLiveData: LiveData<AppSelfRequisit>

    abstract fun patternsSwitchedList(pattern: List<AppHouseholdPattern>, hos: String?)

    abstract fun patternsSwitchedListAll(pattern: List<AppHouseholdPattern>, hos: String?)

    abstract fun onAppointmentChanged(pattern: AppHouseholdPattern)

    abstract fun checkIfButtonEnabled(
        patterns: List<AppHouseholdPattern>,
        selfRequisite: AppSelfRequisit?,
        context: Context?
    )

    abstract fun getListActionsBtn(
        clickListener: SwipeHelper.UnderlayButtonClickListener
    ): List<SwipeHelper.UnderlayButton>

    abstract fun getListActionsBtnStateB(
        clickListener: SwipeHelper.UnderlayButtonClickListener
    ): List<SwipeHelper.UnderlayButton>

    abstract fun deletePattern(pattern: AppHouseholdPattern, hos: String?)

    abstract val goToFindCompanyLiveData: SingleLiveEvent<AddressContent?>

    abstract fun getMonths(): MutableList<PeriodWrapper>

    abstract val bottomConfirmLiveData: LiveData<BottomConfirmModel>

    abstract fun updatePatterns(patterns: List<AppHouseholdPattern>)

    /**
     * A function and a property share the name needGetPattern; needGetPattern(true) calls this
     * function, while needGetPattern without arguments reads the LiveData.
     */
    abstract fun needGetPattern(isNeed: Boolean)
}

/**
 * Returns null when the pattern has no service. Otherwise it copies the service with
 * needIdentification always replaced by the argument, so the default null clears any value the
 * service already held. If the nested service is null, the copy's nested service is null too; only
 * its property list is rebuilt.
 */
fun AppChosenPattern.adaptToBucket(
    selfRequisits: AppSelfRequisit?,
    needIdentification: Boolean? = null
): ServiceInfo? {
    // The period is worked out once and shared by the DEST, PERIOD and DATE branches, so all three
    // describe the same months.
    val periodModel = getPeriodModel(selfRequisits)
    return service?.copy(
        needIdentification = needIdentification,
        service = service.service?.copy(
            property = service.service?.property?.map { property ->
                // Only type, alias and value are carried over; other fields take their defaults
                ServiceInfoProperties(
                    type = property.type,
                    alias = property.alias,
                    value = when (property.type) {
                        // SIMPLE values depend on the alias: FIO gets the requisite's trimmed full
                        // name (null without a requisite), PHONE goes through adaptPhone, DEST is
                        // expanded, and any other alias keeps its stored value.
                        Properties.SIMPLE_PROPERTY -> {
                            when (property.alias) {
                                "FIO" -> selfRequisits?.fullName?.trim()
                                "PHONE" -> property.adaptPhone()
                                "DEST" -> {
                                    // The DEST text is expanded against a list in which each SUM
                                    // property carries the trimmed summ value. A placeholder
                                    // naming a SUM property's alias therefore shows the amount for
                                    // this payment, not the template's stored one; all other
                                    // properties are passed unchanged.
                                    property.adaptMakros(
                                        list = service.service?.property?.map { prop ->
                                            if (prop.type == Properties.SUM_PROPERTY) {
                                                prop.copy(value = summ?.value?.trim())
                                            } else {
                                                prop
                                            }
                                        },
                                        counters = counters.orEmpty(),
                                        beginMonth = periodModel.beginMonth,
                                        beginYear = periodModel.beginYear,
                                        endMonth = periodModel.endMonth,
                                        endYear = periodModel.endYear,
                                        fullName = selfRequisits?.fullName?.trim().orEmpty()
                                    )
                                }
                                else -> property.value
                            }
                        }
                        // COUNTERS becomes a one-key map whose "counter" entry is a list of
                        // per-meter maps with trimmed readings and number; with no counters the
                        // entry is null.
                        Properties.COUNTERS_PROPERTY -> linkedMapOf(
                            "counter" to counters?.map { apCounter ->
                                val prevCounter = apCounter.previous?.let { prev ->
                                    prev.trim()
                                }
                                val currCounter = apCounter.next?.let { next ->
                                    next.trim()
                                }
                                val meterNum = apCounter.number?.let { num ->
                                    num.trim()
                                }
                                // linkedMapOf keeps the keys in insertion order: prevValue,
                                // currValue, number.
                                linkedMapOf(
                                    "prevValue" to prevCounter,
                                    "currValue" to currCounter,
                                    "number" to meterNum
                                                )
                            }
                        )
                        // PERIOD becomes begin and end maps of day, month and year. Day is 1 only
                        // when config.withDay is true and null otherwise, and months are 1-based
                        // as getPeriodModel returns them.
                        Properties.PERIOD_PROPERTY -> {
                            linkedMapOf(
                                "begin" to linkedMapOf(
                                    "day" to if (property.config?.withDay == true) 1 else null,
                                    "month" to periodModel.beginMonth,
                                    "year" to periodModel.beginYear
                                                 ),
                                "end" to linkedMapOf(
                                    "day" to if (property.config?.withDay == true) 1 else null,
                                    "month" to periodModel.endMonth,
                                    "year" to periodModel.endYear
                                               )
                            )
                        }
                        // DATE uses only the begin side of the period, fixed to day 1; for
                        // example, a begin month of 3 gives month 3, day 1 of the begin year.
                        Properties.DATE_PROPERTY -> {
                            PeriodInner(
                                year = periodModel.beginYear,
                                month = periodModel.beginMonth,
                                day = 1
                            )
                        }
                        // Null when the pattern has no summ or the summ has no value.
                        Properties.SUM_PROPERTY -> {
                            summ?.value?.trim()
                        }
                        // A config default that is non-empty after trimming wins; otherwise the
                        // requisite's address is used, and with neither the result is an empty
                        // string, never null.
                        Properties.ADDRESS_PROPERTY ->
                            (property.config?.default?.trim().takeIf {
                                !it.isNullOrEmpty()
                            } ?: selfRequisits?.address.orEmpty()).trim()
                        else -> property.value
                    }
                )
            }
                             )
                )
}

/**
 * Builds the month and year range for a requisite's period, and each end falls back on its own. A
 * non-empty year string wins, then the year of that end's date, then the current year. A non-empty
 * month string is parsed by getMonthNumber; otherwise the current month is used. A null requisite
 * therefore gives the current month and year for both ends.
 */
fun getPeriodModel(requisite: AppSelfRequisit?): PeriodModel {
    val calendar = Calendar.getInstance()
    // Calendar.MONTH is 0-based, so 1 is added to match the 1-based months PeriodModel holds.
    var beginM = calendar.get(Calendar.MONTH) + 1
    var endM = beginM
    var beginY = 0f
    var endY = 0f

    val period = requisite?.period
    val workDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    // A year string that is present is used even when a date is also set; the date is read only
    // when the string is null or empty.
    val strEndYear = if (!period?.end?.year.isNullOrEmpty()) {
        period?.end?.year
    } else {
        workDateFormat.format(period?.end?.date?.time ?: calendar.time)
    }

    val strBeginYear = if (!period?.begin?.year.isNullOrEmpty()) {
        period?.begin?.year
    } else {
        workDateFormat.format(period?.begin?.date?.time ?: calendar.time)
    }

    // A numeric month is returned as is; a month name is turned into its 1-based position
    fun getMonthNumber(month: String?): Int {
        // Strings such as "3.0" or "3" take the numeric route. Every ".0" is removed before
        // parsing, so "10.0" becomes 10 and is returned at once, without the +1 below.
        val monthNumber = if (month.toString().contains(".0") || month?.isInt() == true) {
            val monthStr = month?.replace(".0", "")
            monthStr?.toIntOrNull()?.let { return it }
            // A string that is still not an integer after stripping is looked up as a month name.
            DatesHelper.monthNames.indexOf(monthStr)
        } else {
            // The name lookup is 0-based, so the +1 below turns index 2 into month 3; an unknown
            // name gives -1 and ends up as 0.
            DatesHelper.monthNames.indexOf(month)
        }
        return monthNumber + 1
    }

    // An empty or missing month keeps the current month computed above.
    beginM = if (!period?.begin?.month.isNullOrEmpty()) {
        getMonthNumber(period?.begin?.month)
    } else {
        beginM
    }
    endM = if (!period?.end?.month.isNullOrEmpty()) {
        getMonthNumber(period?.end?.month)
    } else {
        endM
    }

    // Years are parsed as Float so strings with a decimal part still convert; anything unparsable
    // becomes 0, and roundToInt below rounds to the nearest whole year.
    endY = strEndYear?.toFloatOrNull() ?: 0f
    beginY = strBeginYear?.toFloatOrNull() ?: 0f

    return PeriodModel(
        beginMonth = beginM,
        beginYear = beginY.orZero().roundToInt(),
        endYear = endY.orZero().roundToInt(),
        endMonth = endM
                      )
}

/**
 * True only for strings that parse fully as an Int: "3" passes, while "3.0", " 3" and null do not.
 */
fun String?.isInt(): Boolean {
    return this?.toIntOrNull() != null
}

/**
 * Expands the DEST template found in list. If list is null or holds no DEST property, the
 * receiver's own value is returned trimmed when it is a String, and null otherwise. A DEST whose
 * value is not a String comes back unchanged.
 */
fun ServiceInfoProperties.adaptMakros(
    list: List<ServiceInfoProperties>?,
    counters: List<AppPatternCounter>,
    beginMonth: Int,
    beginYear: Int,
    endMonth: Int,
    endYear: Int,
    fullName: String
): Any? {
    return list?.checkDestination(
        counters = counters,
        beginMonth = beginMonth,
        beginYear = beginYear,
        endMonth = endMonth,
        endYear = endYear,
        fullName = fullName
                                     )?.value ?: (value as? String)?.trim()
}

// Replaces $ALIAS$ and $DOP_ALIAS$ placeholders in the DEST template with the other properties' values
private fun List<ServiceInfoProperties>.checkDestination(
    counters: List<AppPatternCounter>,
    beginMonth: Int,
    beginYear: Int,
    endMonth: Int,
    endYear: Int,
    fullName: String,
): ServiceInfoProperties? {
    // Only the first DEST property is used; without one, the caller falls back to its own value.
    val destination = find {
        it.alias == "DEST"
    } ?: return null

    // A DEST value that is not a String cannot hold placeholders, so it is returned as it is.
    val destinationStr = (destination.value as? String)?.trim() ?: return destination

    // Every property in list order, DEST included, rewrites the running string. For example, with
    // a SUM property aliased AMOUNT holding "150", "Pay $AMOUNT$" becomes "Pay 150". Later
    // properties see text already changed by earlier ones.
    return destination.copy(value = fold(destinationStr) { curStr, property ->
        var yearInt: Int? = 0
        var monthInt: Int? = 0
        var dayInt: Int? = 0
        if (property.type == Properties.DATE_PROPERTY) {
            // A DATE value is read as a map of Double numbers keyed day, month and year. A missing
            // key leaves that field null, so the current date's field is kept later.
            val dateValues = property.value as Map<String, Double>
            dayInt = dateValues["day"]?.toInt()
            // The month is shifted to Calendar's 0-based form: 3.0 becomes 2.
            monthInt = dateValues["month"]?.let { it.toInt() - 1 }
            yearInt = dateValues["year"]?.toInt()
        }
        val propStr = property.getStringValue(
            counters = counters,
            beginMonth = beginMonth,
            beginYear = beginYear,
            endMonth = endMonth,
            endYear = endYear,
            fullName = fullName,
            dayInt,
            monthInt,
            yearInt
                                             )
        // Both the plain and the DOP_ prefixed form get the same text, and every occurrence of
        // each is replaced.
        curStr.replace("$${property.alias}$", propStr)
            .replace("\$DOP_${property.alias}$", propStr)
    })
}

/**
 * Returns the text a property contributes to the DEST template; the period, date and counter
 * branches ignore the property's own value and use the arguments instead.
 */
private fun ServiceInfoProperties.getStringValue(
    counters: List<AppPatternCounter>,
    beginMonth: Int,
    beginYear: Int,
    endMonth: Int,
    endYear: Int,
    fullName: String,
    day: Int?,
    month: Int?,
    year: Int?
): String {
    return when (type) {
        // In the DEST list this value is already the trimmed summ; null gives an empty string.
        Properties.SUM_PROPERTY -> {
            value?.toString().orEmpty()
        }

        Properties.COUNTERS_PROPERTY -> {
            getStringCountersValue(counters)
        }
        Properties.PERIOD_PROPERTY -> {
            getStringPeriodValue(
                beginMonth = beginMonth,
                beginYear = beginYear,
                endMonth = endMonth,
                endYear = endYear
                                )
        }
        Properties.DATE_PROPERTY -> {
            getStringDateValue(day = day, month = month, year = year)
        }
        // FIO always takes the passed full name, so the stored value of that property never
        // appears.
        Properties.SIMPLE_PROPERTY -> {
            if (alias == "FIO") {
                fullName
            } else {
                value as? String ?: ""
            }

        }
        // A LIST value contributes the value of the last cell of its RowContent; an empty row or a
        // value of any other type gives an empty string.
        Properties.LIST_PROPERTY -> {
            (value as? RowContent)?.cell?.run {
                if (this.isNotEmpty()) {
                    this.last().value
                } else {
                    ""
                }
            }.orEmpty()
        }
        // Uses toString on any value, so a null value becomes the text "null".
        Properties.ADDRESS_PROPERTY -> {
            value.toString()
        }
        else -> {
            value as? String ?: ""
        }
    }

}

/**
 * Renders the begin and end months as dates on day 1, joined as "begin - end"; with a config
 * format of "MM", months 1 and 3 give "01 - 03".
 */
private fun ServiceInfoProperties.getStringPeriodValue(
    beginMonth: Int,
    beginYear: Int,
    endMonth: Int,
    endYear: Int
): String {
    // Day is set to 1 before the month, so a current day such as 31 cannot push a shorter month
    // into the next one; months are converted to Calendar's 0-based form.
    val beginDate = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.MONTH, beginMonth - 1)
        set(Calendar.YEAR, beginYear)
    }.time

    val endDate = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.MONTH, endMonth - 1)
        set(Calendar.YEAR, endYear)
    }.time

    var resBegin = ""
    var resEnd = ""
    // A format in the property's config is used with the app language's locale; without one, the
    // shared fullDateFormatter applies.
    val dateFormat: SimpleDateFormat = config?.format?.let { format ->
        SimpleDateFormat(format, Locale(CoreManager.getLanguage()))
    } ?: DatesHelper.DateFormatters.fullDateFormatter
    resBegin = dateFormat.format(beginDate).orEmpty()
    resEnd = dateFormat.format(endDate).orEmpty()
    return String.format("%s - %s", resBegin, resEnd)
}

/**
 * Starts from the current date and overwrites only the fields that are not null; month must
 * already be 0-based, as checkDestination provides it.
 */
private fun ServiceInfoProperties.getStringDateValue(
    day: Int?,
    month: Int?,
    year: Int?
): String {
    val date = Calendar.getInstance()
    if (day != null) date.set(Calendar.DAY_OF_MONTH, day)
    if (month != null) date.set(Calendar.MONTH, month)
    if (year != null) date.set(Calendar.YEAR, year)

    var res: String
    val dateFormat: SimpleDateFormat = config?.format?.let { format ->
        SimpleDateFormat(format, Locale(CoreManager.getLanguage()))
    } ?: DatesHelper.DateFormatters.fullDateFormatter
    res = dateFormat.format(date.time).orEmpty()
    return String.format("%s", res)
}

/**
 * Concatenates number:previous-next for each counter with no separator between counters, so two
 * counters give "A1:10-15B2:3-7". Null parts become empty, and an empty list gives an empty
 * string.
 */
private fun getStringCountersValue(counters: List<AppPatternCounter>): String {
    var count = ""
    counters.forEach {
        val current = it.number.orEmpty()
        val prev = it.previous.orEmpty()
        val next = it.next.orEmpty()
        count += String.format("%s:%s-%s", current, prev, next)
    }
    return count
}

// Falls back to the user's login when the phone doesn't match the configured regex
private fun ServiceInfoProperties.adaptPhone(): String? {
    // A value that is not a String is treated as having no phone.
    val phoneStr = value as? String
    // Without a regex, the original value is returned untrimmed. With one, matches() needs the
    // whole untrimmed string to fit, so a leading space makes a digits-only regex fail, and only a
    // match is returned trimmed.
    return config?.regex?.let { regexString ->
        val pattern = Pattern.compile(regexString)
        val matcher = pattern.matcher(phoneStr.orEmpty())
        if (matcher.matches()) {
            phoneStr?.trim()
        } else {
            CoreManager.getLogin()
        }
    } ?: phoneStr
}

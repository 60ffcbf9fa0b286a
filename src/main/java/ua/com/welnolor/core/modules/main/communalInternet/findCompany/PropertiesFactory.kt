/*
 * Turns server-described company-search properties into UI form models and then back into a
 * payload. check picks which element list a found company should show, and for previous searches
 * it works out each row's key and name column indices. propertiesToForms runs propertyToForm on
 * each PropertyContent; that method chooses a form by type string and often rewrites the
 * property's valueObj or value in place. getSpinnersItems builds dropdown entries from column and
 * row tables. prepareToSend fills defaults and normalizes properties in place, and it wraps a lone
 * CounterItem, as propertyToForm leaves it, back into a CounterContainer.
 */
package ua.com.welnolor.core.modules.main.communalInternet.findCompany

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyType
import com.example.domain.communal.model.findCompany.PropertyContent
import com.example.domain.communal.model.findCompany.ViewContent
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.AddressItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CounterContainer
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CounterItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CountersEditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.DateForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.EditTextForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.LogicalForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodHolder
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.PeriodItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerForm
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.SpinnerItem
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.StaticTextForm
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * Holds no state of its own, but propertyToForm and prepareToSend mutate the PropertyContent
 * instances passed in, so anyone else holding those objects sees the changes.
 */
object PropertiesFactory {

    /**
     * Type strings compared with PropertyContent.type. A type not listed here falls to the else
     * branch, which gives an EditTextForm on display and a value/default fill on send.
     */
    const val PERIOD_PROPERTY = "PeriodProperty"
    const val ADDRESS_PROPERTY = "AddressProperty"
    const val SIMPLE_PROPERTY  = "SimpleProperty"
    const val DATE_PROPERTY    = "DateProperty"
    const val LOGICAL_PROPERTY = "LogicalProperty"
    const val LIST_PROPERTY    = "ListProperty"
    const val COUNTER_PROPERTY = "CountersProperty"
    const val SUM_PROPERTY     = "SumProperty"

    const val COMBO_FORM_CONF  = "ComboFormConf"
    const val CAN_SKIP_VIEW_FORM = "irc"


    // alias
    const val ADDRESS       = "ADDRESS"
    const val HIDE          = "HIDE"
    const val PHONE         = "PHONE"
    const val DEST          = "DEST"
    const val ACCOUNT       = "ACCOUNT"
    const val SUM           = "SUM"
    const val FIO           = "FIO"
    const val COLUMN_CONTENT_ALIAS  = "fio"   // alias колонки в viewContent, по которой заполняется indexName

    // restriction
    const val RO             = "RO"

    /**
     * Returns the element list for the company and a flag that is set only when no type branch
     * matched and groupContent is null or empty. The division, service and prevSearch branches
     * never set the flag, even when their list is null.
     */
    fun check(company: FindCompanyContent): Pair<List<Any>?, Boolean> {
        var emptyData = false
        val elements: List<Any>? = when {
            company.type == FindCompanyType.division  -> company.divisionList

            company.type == FindCompanyType.service  -> company.serviceList

            company.type == FindCompanyType.prevSearch -> {
                val elements = company.config?.modelContent?.rowContent
                // For previous searches, every row gets indexKey set to the column whose alias
                // equals viewContent.key and indexName set to the column aliased fio. For example,
                // columns [fio, acc] with key acc give indexName 0 and indexKey 1 on each row; if
                // several columns match, the last one wins.
                company.config?.viewContent?.columnContent?.forEachIndexed { index, col ->
                    if (col.alias == company.config?.viewContent?.key) {
                        elements?.forEach { it.indexKey = index }
                    }
                    if (col.alias == COLUMN_CONTENT_ALIAS) {
                        elements?.forEach { it.indexName = index }
                    }
                }
                company.config?.modelContent?.rowContent
            }

            // Checked after the type branches, so a typed company with an empty list is never
            // reported as empty data.
            company.groupContent.isNullOrEmpty() -> {
                emptyData = true
                null
            }

            else -> company.groupContent
        }

        return Pair(elements, emptyData)
    }

    /**
     * Maps each property, in order, to one form; a null list gives an empty list, and the
     * properties are modified in place along the way.
     */
    fun propertiesToForms(
        propertyContent: List<PropertyContent>?,
        address: AddressContent?,
        isForEdit: Boolean = false,
        isQrPayments: Boolean = false
    ): ArrayList<BaseForm> {
        val forms = ArrayList<BaseForm>()
        propertyContent?.forEach { property ->
            forms.add(propertyToForm(property, address, isForEdit, isQrPayments))
        }
        return forms
    }

    /**
     * Chooses the form by property.type. isQrPayments changes only ADDRESS and SUM handling, and
     * isForEdit affects only DATE.
     */
    fun propertyToForm(
        property: PropertyContent,
        address: AddressContent?,
        isForEdit: Boolean = false,
        isQrPayments: Boolean = false
    ): BaseForm {
        when (property.type) {
            ADDRESS_PROPERTY -> {
                if (isQrPayments) {
                    return EditTextForm(property)
                }
                // An empty or missing configured default falls back to the household address text,
                // then to an empty string; prepareToSend repeats the same rule.
                val default = if (property.configContent?.default.isNullOrEmpty()) {
                    address?.addressHousehold ?: ""
                } else {
                    property.configContent?.default
                }
                val value = address?.hos ?: ""
                property.valueObj = AddressItem(value, default)
                return StaticTextForm(property)
            }

            PERIOD_PROPERTY -> {
                // valueObj is turned into its string and parsed as JSON. A null valueObj becomes
                // the text null, for which Gson returns null, so the PeriodForm then gets null
                // bounds.
                val periodHolder = fromJsonToPeriod(property.valueObj)
                property.valueObj = periodHolder

                val format = property.configContent?.format
                val dateFormatter =
                    if (format != null) {
                        // A configured pattern is applied in the app language; without one, the
                        // shared full date formatter is used.
                        SimpleDateFormat(format, Locale(CoreManager.getLanguage()))
                    } else DatesHelper.DateFormatters.fullDateFormatter
                // The last argument is true when the format contains d in either case, which marks
                // days as part of the period.
                return PeriodForm(property,
                    periodHolder?.begin,
                    periodHolder?.end,
                    dateFormatter,
                    property.configContent?.format?.contains("d", true).orFalse())
            }

            SIMPLE_PROPERTY -> {
                return when {
                    // ACCOUNT properties are passed as a copy whose value falls back to valueObj.
                    // The form therefore sees the account even when only valueObj is filled, while
                    // the original property keeps its own value.
                    property.alias == ACCOUNT && property.configContent?.restriction != RO -> EditTextForm(
                        property.copy(value = property.value ?: property.valueObj))
                    property.alias == ACCOUNT -> StaticTextForm(property.copy(value = property.value ?: property.valueObj))
                    property.configContent?.restriction != RO -> EditTextForm(property)
                    else -> StaticTextForm(property)
                }
            }

            SUM_PROPERTY -> {
                return when {
                    // In QR payments the sum is always editable. A missing, non-numeric or
                    // non-positive value clears both value and default, so "0" or "abc" become an
                    // empty field, while "12.5" is kept.
                    isQrPayments -> {
                        val value = (property.value as? String)?.toDoubleOrNull()
                        if ((value ?: 0.0) <= 0.0) {
                            property.value = ""
                            property.configContent?.default = ""
                        }
                        EditTextForm(property)
                    }

                    // Outside QR payments, a property aliased SUM stays read-only whatever its
                    // restriction.
                    property.alias == SUM -> StaticTextForm(property)
                    property.configContent?.restriction != RO -> EditTextForm(property)
                    else -> StaticTextForm(property)
                }
            }

            LIST_PROPERTY -> {
                // The item is built only when value is a Gson map holding string entries val and
                // key; otherwise valueObj is set to null.
                var item: SpinnerItem? = null
                ((property.value as? LinkedTreeMap<String, Any?>)?.get("val") as? String)
                    ?.let { value ->
                        ((property.value as? LinkedTreeMap<String, Any?>)?.get("key") as? String)
                            ?.let { key ->
                                item = SpinnerItem(value, key)
                            }
                    }

                property.valueObj = item
                return SpinnerForm(
                    property,
                    shownList = getSpinnersItems(
                        property.configContent?.viewContent, property.configContent?.modelContent?.rowContent
                    )
                )
            }

            COUNTER_PROPERTY -> {
                // An existing CounterContainer is left untouched; anything else is round-tripped
                // through JSON to find counter data.
                if (property.valueObj !is CounterContainer) {
                    val gson = Gson()
                    var counters: CounterContainer? = null
                    try {
                        counters = gson.fromJson(gson.toJson(property.valueObj), CounterContainer::class.java)
                    } catch (e: Exception) {
                        // property.valueObj is not CounterContainer but can be CounterItem
                    }

                    // The first counter of a non-empty container wins. Otherwise the same JSON is
                    // read as a single CounterItem, and if both parses fail, valueObj is left as
                    // it was.
                    val counterItem = if (counters?.counter.isNullOrEmpty().not()) {
                        counters?.counter?.firstOrNull()
                    } else {
                        try {
                            gson.fromJson(gson.toJson(property.valueObj), CounterItem::class.java)
                        } catch (e: Exception) {
                            null // property.valueObj is not CounterItem
                        }
                    }

                    if (counterItem != null) {
                        val prevValue = counterItem.prevValue?.toDoubleOrNull() ?: 0.0
                        val currValue = counterItem.currValue?.toDoubleOrNull() ?: 0.0
                        // When the current reading is not above the previous one, it is proposed
                        // as previous plus 10. For example, prev 5 and curr 3 give curr 15.0 and
                        // delta 10.0, while prev 5 and curr 7 keep 7.0 with delta 2.0. Unparsable
                        // readings count as 0.
                        val onePosition = if (!(prevValue < currValue)) {
                            prevValue + 10.0
                        } else {
                            currValue
                        }
                        // valueObj becomes a lone CounterItem, not a container, and prepareToSend
                        // wraps it back. The delta is computed through BigDecimal, so prev 0.1 and
                        // curr 0.3 give 0.2 rather than a double rounding artefact.
                        property.valueObj = counterItem.copy(
                            number = counterItem.number,
                            prevValue = prevValue.toString(),
                            currValue = onePosition.toString(),
                            deltaValue = (onePosition.toBigDecimal() - prevValue.toBigDecimal()).toDouble().toString()
                        )
                    }
                }

                return CountersEditTextForm(property)
            }

            LOGICAL_PROPERTY -> {
                // A Boolean value wins. Otherwise the default is parsed strictly, so only exactly
                // true or false count, and anything else ends as false.
                val value = property.value as? Boolean ?: property.configContent?.default?.toBooleanStrictOrNull()

                property.valueObj = value.orFalse()
                return LogicalForm(property)
            }

            DATE_PROPERTY -> {
                if (isForEdit) {
                    // Gson reads JSON numbers inside maps as Double, hence the casts. Missing
                    // parts default to month 1, day 1 and the current year.
                    val date = PeriodItem(
                        ((property.value as? LinkedTreeMap<String, Any?>)?.get("month") as? Double)?.toInt() ?: 1,
                        ((property.value as? LinkedTreeMap<String, Any?>)?.get("day") as? Double)?.toInt() ?: 1,
                        ((property.value as? LinkedTreeMap<String, Any?>)?.get("year") as? Double)?.toInt() ?: Calendar.getInstance().get(
                            Calendar.YEAR)
                    )
                    val formatter = DatesHelper.getDateFormatter(property.configContent?.format)
                    // valueObj keeps the structured date, and value gets the same date as text in
                    // the configured format.
                    val formatted = formatter.format(date.getDateObject(true))
                    property.valueObj = date
                    property.value = formatted
                }
                // Outside editing, the property is handed to the form unchanged.
                return DateForm(property)
            }

            else -> {
                return EditTextForm(property)
            }
        }
    }

    private fun fromJsonToPeriod(valueObj: Any?): PeriodHolder? {
        val periodJson = valueObj.toString()
        val periodType = object : TypeToken<PeriodHolder>() {}.type
        return Gson().fromJson<PeriodHolder>(periodJson, periodType)
    }

    /**
     * Builds dropdown entries. The value comes from the column whose alias equals viewContent.key,
     * and the label comes from the columns named in the semicolon-separated display string, in
     * that order. Display names with no matching column are dropped, and if the key column is
     * missing, no items are returned.
     */
    fun getSpinnersItems(viewContent: ViewContent?, rowContent: List<RowContent>?): List<SpinnerItem> {
        val valueIndex = viewContent?.columnContent?.indexOfFirst { it.alias == viewContent.key }?.takeIf { it >= 0 }
        val display = viewContent?.display?.split(";")
        val displayIndices = ArrayList<Int>()
        display?.forEach { key ->
            viewContent?.columnContent?.indexOfFirst { it.alias == key }
                ?.takeIf { it >= 0 }?.also { displayIndices.add(it) }
        }

        val items = ArrayList<SpinnerItem>()
        rowContent?.forEach { row ->
            val display = StringBuilder()
            var isEmpty = true
            // For example, columns [id, name, code] with key id and display name;code turn row [7,
            // Water, W1] into label Water;W1 and value 7. A null cell value adds nothing and
            // leaves the separator off the next part, so a null name yields W1.
            displayIndices.forEach { index ->
                row.cell?.get(index)?.let {
                    display.append(if (isEmpty) {
                        it.value ?: ""
                    } else {
                        ";${it.value ?: ""}"
                    })
                    // после пустого значения следующее добавляется без разделителя
                    if (it.value == null) {
                        isEmpty = true
                        return@forEach
                    }
                    isEmpty = false
                }
            }
            // Rows whose key cell is absent or null are skipped, so the result can be shorter than
            // rowContent.
            if (valueIndex != null) {
                row.cell?.get(valueIndex)?.let {
                    it.value?.let { value -> SpinnerItem(display.toString(), value).also(items::add) }
                }
            }
        }
        return items
    }

    /**
     * Fills defaults and normalizes each property in place, then returns all of them in a new list
     * in input order; a null input gives an empty list.
     */
    fun prepareToSend(
        propertyContent: List<PropertyContent>?,
        address: AddressContent?,
        phone: String?,
    ): ArrayList<PropertyContent> {
        val list: ArrayList<PropertyContent> = ArrayList()
        propertyContent?.forEach {
            when (it.type) {
                PERIOD_PROPERTY -> {
                    it.valueObj = if (it.valueObj == null) {
                        val cal = Calendar.getInstance()
                        // A missing period defaults to begin and end both in month 1 of the
                        // current year, with day 1 only when withDay is true and a null day
                        // otherwise.
                        val begin = PeriodItem(1, if (it.configContent?.withDay == true) 1 else null, cal.get(Calendar.YEAR))
                        val end = PeriodItem(1, if (it.configContent?.withDay == true) 1 else null, cal.get(Calendar.YEAR))
                        PeriodHolder(begin, end)
                    } else it.valueObj
                }
                ADDRESS_PROPERTY -> {
                    val addressHousehold =
                        if (it.configContent?.default.isNullOrEmpty()) {
                            address?.addressHousehold ?: ""
                        } else {
                            it.configContent?.default
                        }
                    it.valueObj = AddressItem(address?.hos ?: "", addressHousehold)
                }
                SIMPLE_PROPERTY -> {
                    // The phone argument is used only when the PHONE property has no value, so the
                    // result can still be null. Other simple properties fall back to a non-empty
                    // default, then to an empty string.
                    if (it.alias == PHONE) {
                        it.value = it.value ?: phone
                    } else {
                        it.value = if (it.value != null) it.value
                        else if (!it.configContent?.default.isNullOrEmpty()) it.configContent?.default
                        else ""
                    }
                }
                SUM_PROPERTY -> {
                    // valueObj becomes a positive value string, else a positive default string,
                    // else the Double 0.0, so its type varies. For example, value "0" with default
                    // "150" gives "150", and both non-positive give 0.0.
                    it.valueObj = if ((it.value as? String)?.toDoubleOrNull().orZero() > 0.0) it.value
                    else if (!it.configContent?.default.isNullOrEmpty() && it.configContent?.default?.toDoubleOrNull().orZero() > 0.0) {
                        it.configContent?.default
                    } else 0.0
                }
                COUNTER_PROPERTY -> {
                    // Each counter's current reading is raised to at least the previous one and
                    // its delta is recomputed, so prev 5 and curr 3 send curr 5.0 with delta 0.0.
                    // Unlike propertyToForm, this step adds no 10.
                    if (it.valueObj is CounterContainer) {
                        val counters = it.valueObj as? CounterContainer
                        val list = counters?.counter?.map { item ->
                            val prevValue = (item.prevValue?.toDoubleOrNull()).orZero()
                            val currValue = (item.currValue?.toDoubleOrNull()).orZero().run { if (prevValue < this) this else prevValue }
                            item.copy(
                                prevValue = prevValue.toString(),
                                currValue = currValue.toString(),
                                deltaValue = (currValue.toBigDecimal() - prevValue.toBigDecimal()).toDouble().toString()
                            )
                        }
                        it.valueObj = counters?.copy(list)
                    } else {
                        (it.valueObj as? CounterItem)?.let { item ->
                            val prevValue = (item.prevValue?.toDoubleOrNull()).orZero()
                            val currValue = (item.currValue?.toDoubleOrNull()).orZero().run { if (prevValue < this) this else prevValue }
                            // A lone CounterItem, as left by propertyToForm, is wrapped into a
                            // one-element CounterContainer; any other valueObj is left as it is.
                            it.valueObj = CounterContainer(listOf(
                                item.copy(
                                    prevValue = prevValue.toString(),
                                    currValue = currValue.toString(),
                                    deltaValue = (currValue.toBigDecimal() - prevValue.toBigDecimal()).toDouble().toString()
                                )))
                        }
                    }
                }
                // Logical properties are sent as they are.
                LOGICAL_PROPERTY -> {

                }
                DATE_PROPERTY -> {
                    // A missing date defaults to month 1, day 1 of the current year.
                    it.valueObj = if (it.valueObj == null) {
                        val cal = Calendar.getInstance()
                        PeriodItem(1, 1, cal.get(Calendar.YEAR))
                    } else it.valueObj
                }
                else -> {
                    // Unknown types send valueObj in value when it is present, then the existing
                    // value, then a non-empty default, or else an empty string.
                    it.value = if (it.valueObj != null) it.valueObj
                    else if (it.value != null) it.value
                    else if (!it.configContent?.default.isNullOrEmpty()) it.configContent?.default
                    else ""
                }
            }
            list.add(it)
        }
        return list
    }
}

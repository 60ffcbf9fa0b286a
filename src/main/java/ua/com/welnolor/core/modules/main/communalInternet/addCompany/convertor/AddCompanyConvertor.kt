/*
 * Builds an AppChosenPattern from found company content and a list of property values. Header
 * fields are mostly filled with empty strings, zeros or nulls. The first service of the content is
 * mapped through toServiceProperties, which passes each of its properties through
 * toServiceInfoProperties. The amount comes from the property aliased SUM, and a counter comes
 * from the first counters-type property of that service.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addCompany.convertor

import com.example.domain.communal.model.CounterRules
import com.example.domain.communal.model.HouseholdInfoService
import com.example.domain.communal.model.Properties
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.model.ServiceProperties
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.PropertyContent
import com.example.domain.communal.model.findCompany.ServiceContent
import com.example.domain.communal.model.findCompany.toConfigContent
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.CounterItem
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppPatternCounter
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSummProperty

fun FindCompanyContent.toAppChosenPattern(property: List<PropertyContent>): AppChosenPattern {
    // Apart from serviceName, which takes companyOwner, every field of this template gets an
    // empty, zero, false or null default.
    val service = HouseholdInfoService(
        templateId = "",
        companyId = "",
        companyOwner = "",
        serviceName = companyOwner ?: "",
        serviceId = "",
        iconUrl = "",
        companyName = "",
        pKeyDebtType = null,
        personalAccount = "",
        state = "",
        provideId = 0,
        messageState = null,
        balance = 0.0,
        hos = "",
        required = false,
        dependentService = false,
        debtUpdateDate = ""
    )
    // A null owner, task reference or company ID falls back to an empty string. The service is the
    // first one in servicesContent, or null when there is none.
    val info = ServiceInfo(
        companyOwner = companyOwner ?: "",
        head = headContent,
        hos = "",
        payment = null,
        service = servicesContent?.service?.firstOrNull()?.toServiceProperties(),
        serviceId = "",
        taskReference = taskReference ?: "",
        templateId = "",
        companyId = companyID ?: "",
        needIdentification = null
    )
    // Both values are read from the first property aliased SUM. A missing SUM property, or a value
    // that is not a String, leaves the amount null.
    val summProperty = AppSummProperty(
        property.firstOrNull { it.alias == "SUM" }?.value as? String,
        maxChars = property.firstOrNull { it.alias == "SUM" }?.configContent?.max,
    )
    // Only the first counters-type property of the first service is looked at, so the pattern
    // carries at most one counter.
    val counter = servicesContent?.service?.firstOrNull()?.properties?.firstOrNull {
        Properties.getByString(it.type) == Properties.COUNTERS_PROPERTY
    }
    // When no counter property exists, the result is an empty list rather than null.
    val countersList = counter?.let {
        // If valueObj is not a CounterItem, previous, number and next stay null, while the
        // config-based fields are still filled.
        val valueObj = counter.valueObj as? CounterItem
        listOf(
            AppPatternCounter(
                previous = valueObj?.prevValue,
                prevValueFreeze = counter.configContent?.prevValueFreeze ?: false,
                valueConfig = counter.configContent?.valueConf,
                number = valueObj?.number,
                next = valueObj?.currValue,
                rule = CounterRules.parseTypeFrom(counter.configContent?.rule)
            )
        )
    } ?: listOf()

    // The currency is always UAH, whatever the content.
    return AppChosenPattern(
        template = service,
        service = info,
        summ = summProperty,
        counters = countersList,
        currency = "UAH"
    )
}

/**
 * Copies the fields one to one, keeping the properties in their original order.
 */
fun ServiceContent.toServiceProperties(): ServiceProperties = ServiceProperties(
    property = properties.map { it.toServiceInfoProperties() },
    companyId = companyID,
    id = id,
    name = name,
    required = required,
    checked = checked,
    forbidden = forbidden,
    recalcMetersSum = recalcMetersSum,
    codifier = codifier,
    baseServicePkey = baseServicePkey,
    unloadDatePay = unloadDatePay,
    companyCodifier = companyCodifier,
    blockSaveTemaplate = blockSaveTemplate,
    kindId = kindId,
    divisionId = divisionID,
    needIdentification = needIdentification
)

/**
 * The type string is resolved to a Properties value. The raw value takes precedence, and valueObj
 * is used only when value is null.
 */
fun PropertyContent.toServiceInfoProperties(): ServiceInfoProperties =
    ServiceInfoProperties(
        type = Properties.getByString(type),
        alias = alias,
        value = value ?: valueObj,
        config = configContent?.toConfigContent()
    )

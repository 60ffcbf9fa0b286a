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
    // Only serviceName is filled from the company. The other fields are fixed placeholders.
    val service = HouseholdInfoService(
        serviceID = "",
        kindID = "",
        serviceName = companyOwner ?: "",
        categoryID = "",
        serviceFull = "",
        companyName = "",
        companyID = "",
        bCarriedOut = false,
        checksum = "",
        policyID = "",
        apartment = 0,
        accountPattern = "",
        limit = 0.0,
        companyCodifier = "",
        orderByDate = false,
        gasErase = false,
        unscaled = ""
    )
    val info = ServiceInfo(
        companyName = companyOwner ?: "",
        taskID = headContent,
        taskReference = "",
        services = null,
        serviceList = servicesContent?.service?.firstOrNull()?.toServiceProperties(),
        apartment = "",
        orderNumber = taskReference ?: "",
        orderSystemNumber = "",
        companyID = companyID ?: "",
        atmProviderId = null
    )
    val summProperty = AppSummProperty(
        property.firstOrNull { it.alias == "SUM" }?.value as? String,
        max = property.firstOrNull { it.alias == "SUM" }?.configContent?.max,
    )
    // Only the first counter property of the first service becomes a counter. With no service or
    // counter, counters is an empty list.
    val counter = servicesContent?.service?.firstOrNull()?.properties?.firstOrNull {
        Properties.getByString(it.type) == Properties.COUNTERS_PROPERTY
    }
    val countersList = counter?.let {
        // If valueObj is not a CounterItem, the counter is still added, with null readings.
        val valueObj = counter.valueObj as? CounterItem
        listOf(
            AppPatternCounter(
                lastCounter = valueObj?.prevValue,
                isLastValueFreeze = counter.configContent?.prevValueFreeze ?: false,
                uneditableReadings = counter.configContent?.valueConf,
                number = valueObj?.number,
                value = valueObj?.currValue,
                isError = null,
                isAutopilotEnabled = true,
                counterRuleType = CounterRules.parseTypeFrom(counter.configContent?.rule)
            )
        )
    } ?: listOf()

    // The currency is always UAH and ticketId always null, whatever the content.
    return AppChosenPattern(
        service = service,
        serviceInfo = info,
        summProperty = summProperty,
        counters = countersList,
        currency = "UAH",
        ticketId = null
    )
}

fun ServiceContent.toServiceProperties(): ServiceProperties = ServiceProperties(
    properties = properties.map { it.toServiceInfoProperties() },
    companyID = companyID,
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
    blockSaveTemplate = blockSaveTemplate,
    kindId = kindId,
    divisionID = divisionID,
    time = null,
    needIdentification = needIdentification
)

fun PropertyContent.toServiceInfoProperties(): ServiceInfoProperties =
    ServiceInfoProperties(
        type = Properties.getByString(type),
        alias = alias,
        valueObj = value ?: valueObj,
        configContent = configContent?.toConfigContent()
    )

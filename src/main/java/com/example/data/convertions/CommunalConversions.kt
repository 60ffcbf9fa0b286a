/*
 * Converts communal-payment data in both directions between the API response and request classes
 * and the domain models. Incoming conversions replace missing strings, numbers and flags with "",
 * 0, 0.0 or false, and they reach nested services, properties and configs through per-level
 * helpers. Outgoing conversion starts at ServiceInfo.toServiceInfoResponse and works down from the
 * service to its properties and then to each property's value. On the way it drops optional
 * properties that have no value and reshapes period, date, counter, list and address values into
 * request forms. Enum mappers translate Configuration and Properties one to one, and no state is
 * kept between calls.
 */
package com.example.data.convertions

import com.example.data.communal.model.response.AddressFillRequest
import com.example.data.communal.model.response.ApiCounterContent
import com.example.data.communal.model.response.ApiCountersContent
import com.example.data.communal.model.response.ApiResultBiplan
import com.example.data.communal.model.response.ApiThanksServices
import com.example.data.communal.model.response.BucketAmountResponse
import com.example.data.communal.model.response.Cell
import com.example.data.communal.model.response.CommunalCommissionResponse
import com.example.data.communal.model.response.ConfigurationResponse
import com.example.data.communal.model.response.HouseholdInfoResponse
import com.example.data.communal.model.response.HouseholdInfoServiceResponse
import com.example.data.communal.model.response.Payment
import com.example.data.communal.model.response.PropertiesResponse
import com.example.data.communal.model.response.PushToBucketResponse
import com.example.data.communal.model.response.Row
import com.example.data.communal.model.response.SearchPropertyResponse
import com.example.data.communal.model.response.ServiceInfoHeadResponse
import com.example.data.communal.model.response.ServiceInfoPropertiesConfigResponse
import com.example.data.communal.model.response.ServiceInfoPropertiesResponse
import com.example.data.communal.model.response.ServiceInfoResponse
import com.example.data.communal.model.response.ServicePropertiesResponse
import com.example.data.communal.model.response.ServiceSearchResponse
import com.example.data.communal.model.response.SpinnerFillRequest
import com.example.data.communal.model.response.SpinnerModel
import com.example.data.communal.model.response.SpinnerResponse
import com.example.data.communal.model.response.ValueConfigurationResponse
import com.example.data.communal.model.response.findCompany.DependencyFilter
import com.example.domain.communal.model.BucketAmountModel
import com.example.domain.communal.model.CellContent
import com.example.domain.communal.model.Configuration
import com.example.domain.communal.model.CounterContent
import com.example.domain.communal.model.CountersContent
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.GetCommunalCommissionModel
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.HouseholdInfoService
import com.example.domain.communal.model.PeriodContent
import com.example.domain.communal.model.PeriodInner
import com.example.domain.communal.model.Properties
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.ResultBiplan
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.SearchPropertyModel
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.communal.model.ServiceInfoHeadModel
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.model.ServiceInfoPropertiesConfig
import com.example.domain.communal.model.ServiceProperties
import com.example.domain.communal.model.ServiceSearchModel
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.SpinnerModelContent
import com.example.domain.communal.model.ThanksServices
import com.example.domain.communal.model.TransitAccount
import com.example.domain.communal.model.ValueConfiguration
import com.example.domain.communal.model.findCompany.ConfigContent
import com.example.domain.communal.model.findCompany.HeadContent
import com.example.domain.communal.model.findCompany.PropertyContent
import com.google.gson.internal.LinkedTreeMap
import java.math.BigDecimal

/**
 * A null ekbFio becomes "", and each service is converted by toInfoService. The services list is
 * read without a null check.
 */
fun HouseholdInfoResponse.toInfo(): HouseholdInfo {
    return HouseholdInfo(
        ekbFio = ekbFio ?: "",
        services = services.map { it.toInfoService() }
    )
}

/**
 * Missing strings become "", provideId becomes 0, balance becomes 0.0, and required and
 * dependentService become false. pKeyDebtType and messageState are copied as they are, so either
 * can still be null.
 */
fun HouseholdInfoServiceResponse.toInfoService(): HouseholdInfoService {
    return HouseholdInfoService(
        templateId = this.templateId.orEmpty(),
        companyId = this.companyId.orEmpty(),
        companyOwner = this.companyOwner.orEmpty(),
        serviceName = this.serviceName.orEmpty(),
        serviceId = this.serviceId.orEmpty(),
        iconUrl = this.iconUrl.orEmpty(),
        companyName = this.companyName.orEmpty(),
        pKeyDebtType = this.pKeyDebtType,
        personalAccount = this.personalAccount.orEmpty(),
        state = this.state.orEmpty(),
        provideId = this.provideId ?: 0,
        messageState = this.messageState,
        balance = this.balance ?: 0.0,
        hos = this.hos.orEmpty(),
        required = this.required ?: false,
        dependentService = this.dependentService ?: false,
        debtUpdateDate = this.debtUpdateDate.orEmpty()
    )
}

/**
 * head is copied without any conversion. payment and service are converted only when present and
 * otherwise stay null, and the remaining string fields default to "".
 */
fun ServiceInfoResponse.toServiceInfo(): ServiceInfo {
    return ServiceInfo(
        companyOwner = companyOwner.orEmpty(),
        head = head,
        hos = hos.orEmpty(),
        payment = payment?.toPayment(),
        service = service?.toServiceProperties(),
        serviceId = serviceId.orEmpty(),
        taskReference = taskReference.orEmpty(),
        templateId = templateId.orEmpty(),
        companyId = companyId.orEmpty(),
        needIdentification = needIdentification
    )
}

/**
 * byPhantom defaults to false, lang and pointType default to "", and search is converted only when
 * present.
 */
fun ServiceInfoHeadResponse.toModel(): ServiceInfoHeadModel {
    return ServiceInfoHeadModel(
        byPhantom = byPhantom ?: false,
        lang = this.lang.orEmpty(),
        pointType = this.pointType.orEmpty(),
        search = search?.toModel()
    )
}

/**
 * A missing property list becomes an empty list rather than null, so callers can iterate over it
 * directly.
 */
fun ServiceSearchResponse.toModel(): ServiceSearchModel {
    return ServiceSearchModel(
        this.property?.map { it.toModel() } ?: emptyList()
    )
}

/**
 * The constructor takes alias, type and value by position, each defaulting to "". Reordering the
 * constructor parameters would silently swap these values.
 */
fun SearchPropertyResponse.toModel(): SearchPropertyModel {
    return SearchPropertyModel(
        this.alias.orEmpty(),
        this.type.orEmpty(),
        this.value.orEmpty()
    )
}

/**
 * Nested services are built with toServicePropertiesVas, which never reads its own service field.
 * As a result, only one level of nested services is copied from the response, and deeper levels
 * are dropped.
 */
fun ServicePropertiesResponse.toServiceProperties(): ServiceProperties {
    return ServiceProperties(
        property = this.property?.map { it.toServiceInfoProperties() },
        companyId = this.companyId,
        id = this.id,
       name=this.name,
        required = this.required,
        checked = this.checked,
        forbidden = this.forbidden,
        recalcMetersSum = this.recalcMetersSum,
        codifier = this.codifier,
        baseServicePkey = this.baseServicePkey,
        unloadDatePay = this.unloadDatePay,
        companyCodifier = this.companyCodifier,
        blockSaveTemaplate = this.blockSaveTemaplate,
        kindId= this.kindId,
        divisionId = this.divisionId,
        service = this.service?.map { it.toServicePropertiesVas() },
        needIdentification = this.needIdentification
    )
}

/**
 * The same field copy as toServiceProperties except that service is not read, which ends the
 * nesting at this level.
 */
fun ServicePropertiesResponse.toServicePropertiesVas(): ServiceProperties {
    return ServiceProperties(
        property = this.property?.map { it.toServiceInfoProperties() },
        companyId = this.companyId,
        id = this.id,
        name=this.name,
        required = this.required,
        checked = this.checked,
        forbidden = this.forbidden,
        recalcMetersSum = this.recalcMetersSum,
        codifier = this.codifier,
        baseServicePkey = this.baseServicePkey,
        unloadDatePay = this.unloadDatePay,
        companyCodifier = this.companyCodifier,
        blockSaveTemaplate = this.blockSaveTemaplate,
        kindId= this.kindId,
        divisionId = this.divisionId,
        needIdentification = this.needIdentification
    )
}

/**
 * For address properties the JSON value arrives as an object, and only its inner "value" entry is
 * kept. For example, {"value": "x"} becomes "x". Every other type keeps its raw value. A missing
 * order becomes 999.
 */
fun ServiceInfoPropertiesResponse.toServiceInfoProperties(): ServiceInfoProperties {
    return ServiceInfoProperties(
        type = this.type?.toProperties(),
        alias = this.alias,
        value = if (this.type == PropertiesResponse.ADDRESS_PROPERTY) getValueIfAddress() else this.value,
        config = this.config?.toServiceInfoPropertiesConfig(),
        hintId = this.hintId,
        minsum = this.minsum,
        maxsum = this.maxsum,
        order = this.order ?: 999
    )
}

/**
 * Gson turns untyped JSON objects into LinkedTreeMap, so this reads that map's "value" key. Any
 * value that is not a LinkedTreeMap, such as a plain string or null, yields null. The cast checks
 * only the map class, not its type arguments.
 */
fun ServiceInfoPropertiesResponse.getValueIfAddress(): Any? {
    return (value as? LinkedTreeMap<String, Any?>)?.get("value")
}

/**
 * Copies every config field and converts the nested enum, view, model, dependency and value
 * configuration only when present. dependencyValue is unwrapped from its DependencyFilter to the
 * inner value, and toRequest wraps it back.
 */
fun ServiceInfoPropertiesConfigResponse.toServiceInfoPropertiesConfig(): ServiceInfoPropertiesConfig {
    return ServiceInfoPropertiesConfig(
        config = this.config?.toConfiguration(),
        name = this.name,
        hintValue = this.hintValue,
        required = this.required,
        restriction = this.restriction,
        max = this.max,
        slNo = this.slNo,
        esaId = this.esaId,
        default = this.default,
        viewContent = this.view?.toViewContent(),
        modelContent = this.model?.toModelContent(),
        dependency = this.dependency?.toDependency(),
        filtration = this.filtration,
        valueConf = this.valueConf?.toValueConfiguration(),
        freeze = this.freeze,
        numFreeze = this.numFreeze,
        deltaOnly = this.deltaOnly,
        prevValueFreeze = this.prevValueFreeze,
        debtMeters = this.debtMeters,
        tarif = this.tarif,
        rule = this.rule,
        blockAddMeters = this.blockAddMeters,
        blockRemoveMeters = this.blockRemoveMeters,
        format = this.format,
        withDay = this.withDay,
        regex = this.regex,
        alias = this.alias,
        dependencyValue = this.dependencyValue?.value
    )
}

/**
 * Reverse of toServiceInfoPropertiesConfig. dependencyValue is always rewrapped in a new
 * DependencyFilter, even when it is null, so the request always carries a wrapper object here.
 */
fun ServiceInfoPropertiesConfig.toRequest(): ServiceInfoPropertiesConfigResponse {
    return ServiceInfoPropertiesConfigResponse(
        config = this.config?.toConfigurationRequest(),
        name = this.name,
        hintValue = this.hintValue,
        required = this.required,
        restriction = this.restriction,
        max = this.max,
        slNo = this.slNo,
        esaId = this.esaId,
        default = this.default,
        view = this.viewContent?.toView(),
        model = this.modelContent?.toModel(),
        dependency = this.dependency?.toApiDependency(),
        filtration = this.filtration,
        valueConf = this.valueConf?.toRequest(),
        freeze = this.freeze,
        numFreeze = this.numFreeze,
        deltaOnly = this.deltaOnly,
        prevValueFreeze = this.prevValueFreeze,
        debtMeters = this.debtMeters,
        tarif = this.tarif,
        rule = this.rule,
        blockAddMeters = this.blockAddMeters,
        blockRemoveMeters = this.blockRemoveMeters,
        format = this.format,
        withDay = this.withDay,
        regex = this.regex,
        alias = this.alias,
        dependencyValue = DependencyFilter(dependencyValue)
    )
}

/**
 * Plain field copy; toRequest below performs the exact reverse, so a round trip keeps beforeCount,
 * afterCount and delims unchanged.
 */
fun ValueConfigurationResponse.toValueConfiguration(): ValueConfiguration {
    return ValueConfiguration(
        beforeCount = this.beforeCount,
        afterCount = this.afterCount,
        delims = this.delims
    )
}

fun ValueConfiguration.toRequest(): ValueConfigurationResponse {
    return ValueConfigurationResponse(
        beforeCount = this.beforeCount,
        afterCount = this.afterCount,
        delims = this.delims
    )
}

/**
 * The when has no else branch, so it must stay exhaustive. A constant added to either enum must be
 * mapped here and in toConfigurationRequest before the code compiles.
 */
fun ConfigurationResponse.toConfiguration(): Configuration {
    return when (this) {
        ConfigurationResponse.ADDRESS_CONF -> Configuration.ADDRESS_CONF
        ConfigurationResponse.COMBO_BOX_CONF -> Configuration.COMBO_BOX_CONF
        ConfigurationResponse.COMBO_FORM_CONF -> Configuration.COMBO_FORM_CONF
        ConfigurationResponse.COUNTERS_CONF -> Configuration.COUNTERS_CONF
        ConfigurationResponse.DATE_CONF -> Configuration.DATE_CONF
        ConfigurationResponse.LIST_CONF -> Configuration.LIST_CONF
        ConfigurationResponse.MONEY_CONF -> Configuration.MONEY_CONF
        ConfigurationResponse.PARAM_CONF -> Configuration.PARAM_CONF
        ConfigurationResponse.PERIOD_CONF -> Configuration.PERIOD_CONF
        ConfigurationResponse.STANDART_CONF -> Configuration.STANDART_CONF
    }
}

/**
 * Exhaustive one-to-one mapping without an else. toPropertiesRequest must be kept in step with it
 * so a round trip returns the same constant.
 */
fun PropertiesResponse.toProperties(): Properties {
    return when (this) {
        PropertiesResponse.ADDRESS_PROPERTY -> Properties.ADDRESS_PROPERTY
        PropertiesResponse.COUNTERS_PROPERTY -> Properties.COUNTERS_PROPERTY
        PropertiesResponse.DATE_PROPERTY -> Properties.DATE_PROPERTY
        PropertiesResponse.LIST_PROPERTY -> Properties.LIST_PROPERTY
        PropertiesResponse.LOGICAL_PROPERTY -> Properties.LOGICAL_PROPERTY
        PropertiesResponse.PERIOD_PROPERTY -> Properties.PERIOD_PROPERTY
        PropertiesResponse.PROPERTY -> Properties.PROPERTY
        PropertiesResponse.SIMPLE_PROPERTY -> Properties.SIMPLE_PROPERTY
        PropertiesResponse.SUM_PROPERTY -> Properties.SUM_PROPERTY
    }
}

/**
 * Inverse of toProperties. Every constant maps to the constant of the same name.
 */
fun Properties.toPropertiesRequest(): PropertiesResponse {
    return when (this) {
        Properties.ADDRESS_PROPERTY -> PropertiesResponse.ADDRESS_PROPERTY
        Properties.COUNTERS_PROPERTY -> PropertiesResponse.COUNTERS_PROPERTY
        Properties.DATE_PROPERTY -> PropertiesResponse.DATE_PROPERTY
        Properties.LIST_PROPERTY -> PropertiesResponse.LIST_PROPERTY
        Properties.LOGICAL_PROPERTY -> PropertiesResponse.LOGICAL_PROPERTY
        Properties.PERIOD_PROPERTY -> PropertiesResponse.PERIOD_PROPERTY
        Properties.PROPERTY -> PropertiesResponse.PROPERTY
        Properties.SIMPLE_PROPERTY -> PropertiesResponse.SIMPLE_PROPERTY
        Properties.SUM_PROPERTY -> PropertiesResponse.SUM_PROPERTY
    }
}

/**
 * Inverse of toConfiguration, with the same exhaustiveness rule.
 */
fun Configuration.toConfigurationRequest(): ConfigurationResponse {
    return when (this) {
        Configuration.ADDRESS_CONF -> ConfigurationResponse.ADDRESS_CONF
        Configuration.COMBO_BOX_CONF -> ConfigurationResponse.COMBO_BOX_CONF
        Configuration.COMBO_FORM_CONF -> ConfigurationResponse.COMBO_FORM_CONF
        Configuration.COUNTERS_CONF -> ConfigurationResponse.COUNTERS_CONF
        Configuration.DATE_CONF -> ConfigurationResponse.DATE_CONF
        Configuration.LIST_CONF -> ConfigurationResponse.LIST_CONF
        Configuration.MONEY_CONF -> ConfigurationResponse.MONEY_CONF
        Configuration.PARAM_CONF -> ConfigurationResponse.PARAM_CONF
        Configuration.PERIOD_CONF -> ConfigurationResponse.PERIOD_CONF
        Configuration.STANDART_CONF -> ConfigurationResponse.STANDART_CONF
    }
}

/**
 * Dispatches on the property type. Address properties get the address wrapper, and a RowContent
 * value in a list property becomes a SpinnerFillRequest. Any other list value, such as one that
 * mapList has already converted, passes through unchanged, so it is never converted twice. Neither
 * the list branch nor the else branch copies config or hintId.
 */
fun ServiceInfoProperties.toServiceInfoPropertiesRequest(): ServiceInfoPropertiesResponse {
    return when (type) {
        Properties.ADDRESS_PROPERTY -> toServiceInfoPropertiesAddressRequest()
        Properties.LIST_PROPERTY -> {
            ServiceInfoPropertiesResponse(
                type = type?.toPropertiesRequest(),
                alias = alias,
                value = (value as? RowContent)?.toRow()?.toRequest() ?: value,
                minsum = minsum,
                maxsum = maxsum
            )
        }
        else ->
            ServiceInfoPropertiesResponse(
                type = type?.toPropertiesRequest(),
                alias = alias,
                value = value,
                minsum = minsum,
                maxsum = maxsum
            )
    }
}

/**
 * The address value is wrapped only when it is a String. Any other value, or null, yields an
 * AddressFillRequest built from null. Of the request builders that take a property type, this is
 * the only one that copies hintId; config is not sent.
 */
fun ServiceInfoProperties.toServiceInfoPropertiesAddressRequest() =
    ServiceInfoPropertiesResponse(
        type = type?.toPropertiesRequest(),
        alias = alias,
        value = AddressFillRequest((value as? String)),
        hintId = hintId,
        minsum = minsum,
        maxsum = maxsum
    )

// Required properties are always sent; optional ones are skipped when they carry no value
fun List<ServiceInfoProperties>.mapAndRemoveWhenNotRequiredEmpty(): List<ServiceInfoPropertiesResponse> {
    // Only properties that pass the filter below are added, and they keep their input order.
    val list = arrayListOf<ServiceInfoPropertiesResponse>()
    // Branches are tried top to bottom and the first match wins. A required property is therefore
    // sent even if it is an empty counter or has a null value.
    this@mapAndRemoveWhenNotRequiredEmpty.forEach { order ->
        when {
            // addTo reshapes the value according to its type before sending.
            order.config?.required == true -> list.addTo(order)
            // Simple properties are always sent, whatever their value.
            listOf(Properties.SIMPLE_PROPERTY).any { it == order.type } -> list.addTo(order)
            // These four types are sent only when their value is non-null. For example, an
            // optional date property with a null value is left out of the request.
            listOf(
                Properties.PERIOD_PROPERTY,
                Properties.DATE_PROPERTY,
                Properties.ADDRESS_PROPERTY,
                Properties.LIST_PROPERTY
            ).any { it == order.type } -> {
                if (order.value != null) list.addTo(order)
            }
            // Optional counters are sent only if every counter has the readings that
            // isEmptyCounters requires.
            order.type == Properties.COUNTERS_PROPERTY -> {
                if (!order.isEmptyCounters()) list.addTo(order)
            }
            else -> list.add(order.toServiceInfoPropertiesRequest())
        }
    }
    // The result may be empty if every property was optional and had no value.
    return list
}

/**
 * Address properties skip the reshaping chain. Every other property passes through mapPeriod,
 * mapDate, mapCounters and mapList, and each step changes only its own type, so at most one of
 * them alters the value. The Boolean returned by add is not used by
 * mapAndRemoveWhenNotRequiredEmpty.
 */
fun ArrayList<ServiceInfoPropertiesResponse>.addTo(property: ServiceInfoProperties) =
    add(
        if (property.type == Properties.ADDRESS_PROPERTY) property.toServiceInfoPropertiesAddressRequest()
        else property.mapPeriod().mapDate().mapCounters().mapList().toServiceInfoPropertiesRequest()
    )

// True when any counter lacks the readings needed to send it
fun ServiceInfoProperties.isEmptyCounters(): Boolean {
    // A value that is not a CountersContent, a null counter list or an empty counter list all
    // yield false, so such properties count as not empty.
    val counters = this.value as? CountersContent
    // The return inside forEach exits isEmptyCounters at the first counter that fails the check.
    counters?.counter?.forEach { counter ->
        if (counter.deltaValue.isNullOrEmpty() && this.config?.deltaOnly == true) return true
        else {
            // With deltaOnly true and a delta present, a counter still fails when both prevValue
            // and currValue are missing. With deltaOnly false, deltaValue is ignored. For example,
            // prev "" and curr "5" passes, while prev null and curr "" fails.
            if (counter.prevValue.isNullOrEmpty() && counter.currValue.isNullOrEmpty()) return true
        }
    }
    return false
}

/**
 * Only a PeriodContent value is converted, and the config's withDay flag is passed along. Anything
 * else leaves the property unchanged.
 */
private fun ServiceInfoProperties.mapPeriod() =
    if (type == Properties.PERIOD_PROPERTY) {
        (value as? PeriodContent)?.let {
            // copy keeps all other fields, so the original property is not modified.
            this.copy(value = it.toRequest(this.config?.withDay))
        } ?: this
    } else this

/**
 * Any value that is not a CountersContent returns the property unchanged through the early return.
 */
private fun ServiceInfoProperties.mapCounters() =
    if (type == Properties.COUNTERS_PROPERTY) {
        val content = this.value as? CountersContent ?: return this
        // Each counter's deltaValue is recomputed from its current and previous readings, so a
        // delta entered by the user is replaced.
        val mapValue = content.toRequest()
        this.copy(value = mapValue)
    } else this

/**
 * Unlike the other map steps, a date value that is not a PeriodInner is replaced with null instead
 * of being kept.
 */
private fun ServiceInfoProperties.mapDate() =
    if (type == Properties.DATE_PROPERTY) {
        val value = value as? PeriodInner
        this.copy(value = value?.toApiPeriodInner(true))
    } else this

/**
 * A RowContent becomes a SpinnerFillRequest. Any other value, including null, is kept as it is.
 */
private fun ServiceInfoProperties.mapList() =
    if (type == Properties.LIST_PROPERTY) {
        val row = value as? RowContent
        this.copy(value = row?.toRow()?.toRequest() ?: value)
    } else this

/**
 * The key falls back to "" when type is null. The raw value feeds both value and
 * valueObj.
 */
fun ServiceInfoProperties.toPropertyContent() =
    PropertyContent(
        type = this.type?.key ?: "",
        alias = this.alias ?: "",
        value = this.value,
        valueObj = this.value,
        configContent = this.config?.toConfigContent()
    )

/**
 * The config title feeds config and the other fields keep their names. valueConf is always null.
 */
fun ServiceInfoPropertiesConfig.toConfigContent(): ConfigContent {
    // config is reduced to the title of the Configuration constant, and regex is passed as regEx.
    // Fields that are not listed here, such as freeze, tarif, esaId, filtration and the
    // meter-blocking flags, do not reach ConfigContent.
    return ConfigContent(
        config = config?.title,
        name = name,
        required = required,
        valueConf = null,
        slNo = slNo,
        viewContent = viewContent,
        alias = alias,
        modelContent = modelContent,
        format = format,
        regEx = regex,
        default = default,
        max = max,
        restriction = restriction,
        withDay = withDay,
        rule = rule,
        dependency = dependency,
        dependencyValue = dependencyValue,
        numFreeze = numFreeze,
        prevValueFreeze=prevValueFreeze
    )

}

/**
 * Used for the top-level service. Its properties are filtered and reshaped by
 * mapAndRemoveWhenNotRequiredEmpty, while nested services use the overload without arguments,
 * which does no filtering. A payment's selectedDivision overrides divisionId. serviceId comes only
 * from the payment, so it is null when payment is null.
 */
fun ServiceProperties.toServicePropertiesRequest(
    payment: CreatedPayment?,
    needIdentification: Boolean?
): ServicePropertiesResponse {
    return ServicePropertiesResponse(
        service = this.service?.map { it.toServicePropertiesRequest() },
        property = this.property?.mapAndRemoveWhenNotRequiredEmpty(),
        companyId = this.companyId,
        id = this.id,
        name = this.name,
        required = this.required,
        checked = this.checked,
        forbidden = this.forbidden,
        recalcMetersSum = this.recalcMetersSum,
        codifier = this.codifier,
        baseServicePkey = this.baseServicePkey,
        unloadDatePay = this.unloadDatePay,
        companyCodifier = this.companyCodifier,
        blockSaveTemaplate = this.blockSaveTemaplate,
        kindId = this.kindId,
        divisionId = payment?.selectedDivision ?: this.divisionId,
        serviceId = payment?.selectedService
    )
}

/**
 * Nested services: properties are copied one by one through toRequest, keeping their config and
 * raw values with no filtering. Deeper services go through toServicePropertiesRequestVas, which
 * stops the nesting.
 */
fun ServiceProperties.toServicePropertiesRequest(): ServicePropertiesResponse {
    return ServicePropertiesResponse(
        service = this.service?.map { it.toServicePropertiesRequestVas() },
        property = this.property?.map { it.toRequest() },
        companyId = this.companyId,
        id = this.id,
        name = this.name,
        required = this.required,
        checked = this.checked,
        forbidden = this.forbidden,
        recalcMetersSum = this.recalcMetersSum,
        codifier = this.codifier,
        baseServicePkey = this.baseServicePkey,
        unloadDatePay = this.unloadDatePay,
        companyCodifier = this.companyCodifier,
        blockSaveTemaplate = this.blockSaveTemaplate,
        kindId = this.kindId,
        divisionId = this.divisionId
    )
}

/**
 * service is set to null explicitly, so nothing below this level is sent.
 */
fun ServiceProperties.toServicePropertiesRequestVas(): ServicePropertiesResponse {
    return ServicePropertiesResponse(
        service = null,
        property = this.property?.map { it.toRequest() },
        companyId = this.companyId,
        id = this.id,
        name = this.name,
        required = this.required,
        checked = this.checked,
        forbidden = this.forbidden,
        recalcMetersSum = this.recalcMetersSum,
        codifier = this.codifier,
        baseServicePkey = this.baseServicePkey,
        unloadDatePay = this.unloadDatePay,
        companyCodifier = this.companyCodifier,
        blockSaveTemaplate = this.blockSaveTemaplate,
        kindId = this.kindId,
        divisionId = this.divisionId
    )
}

/**
 * Unlike toServiceInfoPropertiesRequest, this copies config and sends the value without reshaping.
 * hintId is not copied.
 */
fun ServiceInfoProperties.toRequest(): ServiceInfoPropertiesResponse {
    return ServiceInfoPropertiesResponse(
        type = this.type?.toPropertiesRequest(),
        alias = this.alias,
        value = this.value,
        config = this.config?.toRequest(),
        minsum = this.minsum,
        maxsum = this.maxsum
    )
}

/**
 * A head that is a HeadContent is converted by toHead; any other head object is sent as it is. The
 * service is built with a null payment, so its serviceId is null and its divisionId comes from the
 * service itself.
 */
fun ServiceInfo.toServiceInfoResponse(): ServiceInfoResponse {
    return ServiceInfoResponse(
        companyOwner = this.companyOwner,
        head = (this.head as? HeadContent)?.toHead() ?: this.head,
        hos = this.hos,
        payment = this.payment?.toPayment(),
        service = this.service?.toServicePropertiesRequest(null, this.needIdentification),
        serviceId = this.serviceId,
        taskReference = this.taskReference,
        templateId = this.templateId,
        companyId = this.companyId,
        needIdentification = this.needIdentification
    )
}

/**
 * Domain to response copy. Only transitAccount needs a nested conversion; the other fields are
 * copied as they are.
 */
fun com.example.domain.communal.model.Payment.toPayment(): Payment {
    return Payment(
        biplaneID = this.biplaneID,
        amount = this.amount,
        sumCommiss = this.sumCommiss,
        taskReference = this.taskReference,
        transitAccount = this.transitAccount?.toTransitAccount(),
        pb_key = this.pb_key,
        typeCode = this.typeCode
    )
}

/**
 * Response to domain copy, the mirror of the function above.
 */
fun Payment.toPayment(): com.example.domain.communal.model.Payment {
    return com.example.domain.communal.model.Payment(
        biplaneID = this.biplaneID,
        amount = this.amount,
        sumCommiss = this.sumCommiss,
        taskReference = this.taskReference,
        transitAccount = this.transitAccount?.toTransitAccount(),
        pb_key = this.pb_key,
        typeCode = this.typeCode
    )
}

/**
 * Copies number, mfo and okpo unchanged from the domain account to the response account.
 */
fun TransitAccount.toTransitAccount(): com.example.data.communal.model.response.TransitAccount {
    return com.example.data.communal.model.response.TransitAccount(
        number = this.number,
        mfo = this.mfo,
        okpo = this.okpo
    )
}

/**
 * Reverse of the account copy above.
 */
fun com.example.data.communal.model.response.TransitAccount.toTransitAccount(): TransitAccount {
    return TransitAccount(
        number = this.number,
        mfo = this.mfo,
        okpo = this.okpo
    )
}

/**
 * Name and sum are copied unchanged.
 */
fun ApiThanksServices.toThanksServices(): ThanksServices {
    return ThanksServices(
        name = this.name,
        sum = this.sum
    )
}

fun ThanksServices.toThanksServicesApi(): ApiThanksServices {
    return ApiThanksServices(
        name = this.name,
        sum = this.sum
    )
}

/**
 * thanksServices may hold null entries, and these stay null in the result instead of being
 * removed.
 */
fun ApiResultBiplan.toResultBiplan(): ResultBiplan {
    return ResultBiplan(
        type = this.type,
        biplanId = this.biplanId,
        companyId = this.companyId,
        sumPayment = this.sumPayment,
        sumCommiss = this.sumCommiss,
        sumCommissCredit = this.sumCommissCredit,
        refCommiss = this.refCommiss,
        validateUser = this.validateUser,
        taskReference = this.taskReference,
        thanksServices = this.thanksServices?.map { it?.toThanksServices() },
        message = this.message,
        wrapServices = this.wrapServices,
        abonCommiss = this.abonCommiss,
        commissType = this.commissType,
        kindId = this.kindId

    )
}

/**
 * Reverse of the incoming conversion, keeping null list entries in the same way.
 */
fun ResultBiplan.toResultBiplan(): ApiResultBiplan {
    return ApiResultBiplan(
        type = this.type,
        biplanId = this.biplanId,
        companyId = this.companyId,
        sumPayment = this.sumPayment,
        sumCommiss = this.sumCommiss,
        sumCommissCredit = this.sumCommissCredit,
        refCommiss = this.refCommiss,
        validateUser = this.validateUser,
        taskReference = this.taskReference,
        thanksServices = this.thanksServices?.map { it?.toThanksServicesApi() },
        message = this.message,
        wrapServices = this.wrapServices,
        abonCommiss = this.abonCommiss,
        commissType = this.commissType,
        kindId = this.kindId
    )
}

/**
 * A missing services list becomes empty. amount is converted without a null check.
 */
fun PushToBucketResponse.toPushToBucket(): PushedToBucketModel {
    return PushedToBucketModel(
        services?.map { it.toServiceInfo() } ?: emptyList(),
        amount.toModel()
    )
}

/**
 * Missing totals default to 0.0, so a bucket with no amounts reports zero.
 */
fun BucketAmountResponse.toModel(): BucketAmountModel {
    return BucketAmountModel(
        totalCommission = totalСommission ?: 0.0,
        totalSum = totalSum ?: 0.0
    )
}

/**
 * The commission arrives as text and is parsed to a Double. A missing amount, a missing field or
 * unparsable text all give 0.0. For example, "12.50" gives 12.5 and "12,5" gives 0.0.
 */
fun CommunalCommissionResponse.toModel(): GetCommunalCommissionModel {
    return GetCommunalCommissionModel(
        totalCommission = amount?.totalCommission?.toDoubleOrNull() ?: 0.0
    )
}

/**
 * A missing model stays null. The chain goes from response to model, then to rows and cells, and
 * keeps any null lists as null.
 */
fun SpinnerResponse.toSpinnerContent(): SpinnerContent {
    return SpinnerContent(model = model?.toSpinnerModelContent())
}

fun SpinnerModel.toSpinnerModelContent(): SpinnerModelContent {
    return SpinnerModelContent(
        row?.map { it.toRowContent() }
    )
}

/**
 * Each cell's value is copied. A null cell list stays null.
 */
fun Row.toRowContent(): RowContent {
    return RowContent(
        cell?.map { it.toCellContent() }
    )
}

/**
 * Reverse of toRowContent. It is used on outgoing list values before toRequest.
 */
fun RowContent.toRow(): Row {
    return Row(
        cell?.map { it.toCell() }
    )
}

fun CellContent.toCell(): Cell {
    return Cell(value = value)
}

fun Cell.toCellContent(): CellContent {
    return CellContent(value = value)
}

/**
 * The key comes from the first cell and the value from the last cell with every ":" removed. For
 * example, cells "A1" and "10:30" give key "A1" and value "1030". A single-cell row uses the same
 * cell for both, and an empty or null row gives null for both.
 */
fun Row.toRequest(): SpinnerFillRequest {
    return SpinnerFillRequest(
        value = cell?.lastOrNull()?.value?.replace(":",""),
        key = cell?.firstOrNull()?.value
    )
}

/**
 * The delta is currValue minus prevValue, computed in BigDecimal, with a missing or unparsable
 * reading treated as zero. For example, prev "120.5" and curr "130" give "9.5", and two missing
 * readings give "0.0". Double.toString switches to exponent form at 10^7 and above, for example
 * "1.0E7".
 */
fun CounterContent.toRequest(): ApiCounterContent {
    return ApiCounterContent(
        number = number,
        prevValue = prevValue,
        currValue = currValue,
        deltaValue = ((currValue?.toBigDecimalOrNull() ?: BigDecimal.ZERO) - (prevValue?.toBigDecimalOrNull() ?: BigDecimal.ZERO)).toDouble().toString()
    )
}

/**
 * A null counter list becomes an empty list, and each counter gets its recomputed delta.
 */
fun CountersContent.toRequest(): ApiCountersContent {
    return ApiCountersContent(
        counter?.map { it.toRequest() } ?: emptyList()
    )
}

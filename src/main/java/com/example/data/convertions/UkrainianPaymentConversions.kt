/*
 * Converts the communal-payment network responses into domain models, and a few domain models back
 * into request objects. Most converters copy fields one to one. toCreateByCompany chains the
 * smaller converters for services, properties, divisions, services to choose and groups, and it
 * derives a payment type from the group lists through getType. Company search results get IBAN
 * details only when one of two payment flags is true. Period conversion keeps the day only on
 * request. The converters share no state and need no call order, so any of them can be called on
 * its own.
 */
package com.example.data.convertions

import com.example.data.communal.model.request.ApiPeriodContent
import com.example.data.communal.model.request.ApiPeriodInner
import com.example.data.communal.model.response.CreatedPaymentResponse
import com.example.data.communal.model.response.CreatedPaymentServicesResponse
import com.example.data.communal.model.response.CreatedPaymentTypeResponse
import com.example.data.communal.model.response.DivisionToChooseResponse
import com.example.data.communal.model.response.ServiceToChooseResponse
import com.example.data.communal.model.response.findCompany.Group
import com.example.data.communal.model.response.ukraine.InfoBlockResponse
import com.example.data.communal.model.response.ukraine.SearchCompanyResponse
import com.example.data.communal.model.response.ukraine.UkrainianFoundCompanyResponse
import com.example.data.communal.model.response.ukraine.UkrainianPaymentTemplateNewResponse
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.CreatedPaymentServices
import com.example.domain.communal.model.CreatedPaymentType
import com.example.domain.communal.model.DivisionToChoose
import com.example.domain.communal.model.FoundCompany
import com.example.domain.communal.model.PeriodContent
import com.example.domain.communal.model.PeriodInner
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.ServiceToChoose
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.InfoBlockModel
import com.google.gson.Gson

/**
 * Copies every template field across unchanged, so a null in the response stays null in the model.
 */
fun UkrainianPaymentTemplateNewResponse.toTemplate(): UkrainianPaymentTemplateNew = UkrainianPaymentTemplateNew(
    templateId = this.templateId,
    serviceId = this.serviceId,
    companyID = this.companyID,
    companyName = this.companyName,
    companyOwner = this.companyOwner,
    personalAccount = this.personalAccount,
    icon = this.icon,
    state = this.state
)

/**
 * IBAN details are built only when directIbanPay or mpSepIbanPay is exactly true. A null flag
 * counts as false, and then additionalIban is null.
 */
fun SearchCompanyResponse.toModel(): SearchCompanyModel = SearchCompanyModel(
    companyId = this.companyId,
    companyName = this.companyName,
    companyOwner = this.companyOwner,
    urlIcon = this.urlIcon,
    additionalIban = if (this.directIbanPay == true || this.mpSepIbanPay == true) this.toAdditionalIbanModel() else null
)

/**
 * Most fields are copied as they are. A few are not: tin comes from edrpouInn, and infoBlock is
 * converted only when present. byPhone becomes a non-null Boolean, so null or false gives false.
 * recieverEdit is null when mpSepIbanPay is true and otherwise repeats reciever. For example,
 * mpSepIbanPay true with reciever "X" gives reciever "X" and recieverEdit null.
 */
fun SearchCompanyResponse.toAdditionalIbanModel(): AdditionalIban = AdditionalIban(
    appointment = this.appointment,
    defaultAmount = this.defaultAmount,
    directIbanPay = this.directIbanPay,
    mpSepIbanPay = this.mpSepIbanPay,
    iban = this.iban,
    ibanMask = this.ibanMask,
    ibanName = this.ibanName,
    logoUrl = this.logoUrl,
    bankLogoUrl = this.bankLogoUrl,
    recieverEdit = if (this.mpSepIbanPay == true) null else this.reciever,
    uniqId = this.uniqId,
    details = this.details,
    reciever = this.reciever,
    tin = this.edrpouInn,
    infoBlock = this.infoBlock?.toInfoModel(),
    edrpouInnEncoded = this.edrpouInnEncoded,
    warningMessage = this.warningMessage,
    byPhone = this.byPhone == true
)

/**
 * Both fields are copied unchanged.
 */
fun InfoBlockResponse.toInfoModel(): InfoBlockModel = InfoBlockModel(
    text = this.text,
    icon = this.icon
)

/**
 * Each field takes the response field of the same name.
 */
fun UkrainianFoundCompanyResponse.toFoundCompany(): FoundCompany = FoundCompany(

    okpo = okpo,
    key = key,
    id = id,
    subordinateId = subordinateId,
    budgetId = budgetId,
    kindId = kindId,
    defaultName = defaultName,
    kindName = kindName,
    diplinkBudget = diplinkBudget,
    deeplinkRequisites = deeplinkRequisites
)


/**
 * Builds the domain payment from locals read off the response. Nested objects go through their own
 * converters only when present, so a missing section stays null rather than failing. The gson
 * argument is only passed on to the services converter.
 */
fun CreatedPaymentResponse.toCreateByCompany(gson: Gson): CreatedPayment {
    val taskReference = taskReference
    val config = config?.toServiceInfoPropertiesConfig()
    val companyId = companyId
    // The derived type can be GROUP or GROUPS, which this response enum has no value for. The
    // mapped response type is kept separately in prevType.
    val type = getType(group, groups, type)
    // This maps the response type directly, with no group check. A DIVISION response with a
    // non-empty group list ends with type GROUP and prevType DIVISION.
    val prevType = this.type?.toCompanyType()
    val pointType = pointType
    val formType = formType
    val servicesDto = services?.toCreateByCompanyServices(gson)
    val template = template
    val companyOkpo = companyOkpo
    val templateName = templateName
    val invoiceName = invName
    val invoiceId = invoiceId
    val addressHousehold = addressHousehold
    val hos = hos
    val companyName = companyName
    // These lists become mutable copies. A null list stays null, and an empty list becomes an
    // empty mutable list.
    val properties = properties?.map { it.toServiceInfoProperties() }?.toMutableList()
    val servicesToChoose = servicesToChoose?.map { it.toServiceToChoose() }?.toMutableList()
    val divisionsToChoose = divisionsToChoose?.map { it.toDivisionToChoose() }?.toMutableList()
    val groupDto = group?.map { it.toGroupContent() }?.toMutableList()
    val groupsDto = groups?.map { it.toGroupContent() }?.toMutableList()
    // Only the ids of the selected division and service are carried over. A missing selection
    // gives a null id.
    val divisionId = selectedDivision?.id
    val serviceId = selectedService?.id
    val prev = prevSearch
    val head = head
    val needIdentification = needIdentification

    return CreatedPayment(
        head = head,
        config = config,
        taskReference = taskReference,
        companyId = companyId,
        type = type,
        prevType = prevType,
        pointType = pointType,
        formType = formType,
        services = servicesDto,
        template = template,
        companyOkpo = companyOkpo,
        templateName = templateName,
        invName = invoiceName,
        invoiceId = invoiceId,
        addressHousehold = addressHousehold,
        hos = hos,
        companyName = companyName,
        properties = properties,
        servicesToChoose = servicesToChoose,
        divisionsToChoose = divisionsToChoose,
        group = groupDto,
        groups = groupsDto,
        selectedDivision = divisionId,
        selectedService = serviceId,
        prevSearch = prev,
        needIdentification = needIdentification,
    )
}

// Non-empty group lists take precedence over the response type unless it is a plain view form.
private fun getType(
    group: List<Group>?,
    groups: List<Group>?,
    type: CreatedPaymentTypeResponse?,
): CreatedPaymentType? {
    // This flag is also true when type is null, so a null type with a non-empty group still yields
    // GROUP.
    val inviceExist = type != CreatedPaymentTypeResponse.VIEW_FORM
    val isGroup = group != null && group.isNotEmpty() && inviceExist
    val isGroups = groups != null && groups.isNotEmpty() && inviceExist

    // group is checked before groups, so a response where both are non-empty gives GROUP. When the
    // type is VIEW_FORM, neither group flag can be true, and the result falls through to
    // VIEW_FORM.
    return when {
        isGroup -> CreatedPaymentType.GROUP
        isGroups -> CreatedPaymentType.GROUPS
        else -> type?.toCompanyType()
    }
}

/**
 * The when has no else branch, so adding a constant to the response enum stops compilation until
 * it is mapped here. Both SERVICE and SELECTED_SERVICES map to SERVICE, so the domain value cannot
 * tell them apart.
 */
fun CreatedPaymentTypeResponse.toCompanyType(
): CreatedPaymentType {
    return when (this) {
        CreatedPaymentTypeResponse.VIEW_FORM -> CreatedPaymentType.VIEW_FORM
        CreatedPaymentTypeResponse.SETTINGS_RECEPIENT -> CreatedPaymentType.SETTINGS_RECEPIENT
        CreatedPaymentTypeResponse.PREV_SEARCH -> CreatedPaymentType.PREV_SEARCH
        CreatedPaymentTypeResponse.DIVISION -> CreatedPaymentType.DIVISION
        CreatedPaymentTypeResponse.SERVICE -> CreatedPaymentType.SERVICE
        CreatedPaymentTypeResponse.SELECTED_SERVICES -> CreatedPaymentType.SERVICE
    }
}

/**
 * property becomes service by converting each item. A null property list gives a null service, and
 * the other fields are copied unchanged.
 */
fun CreatedPaymentServicesResponse.toCreateByCompanyServices(
    gson: Gson
): CreatedPaymentServices {
    return CreatedPaymentServices(
        service = property?.map { it.toServiceInfoProperties() },
        companyId = companyId,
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
        blockSaveTemaplate = blockSaveTemaplate,
        kindId = kindId,
        divisionId = divisionId,
    )
}
/**
 * Reverses toCreateByCompanyServices for a request. The domain service list is passed through
 * mapAndRemoveWhenNotRequiredEmpty, and a null list gives a null property. The scalar fields are
 * copied back unchanged.
 */
fun CreatedPaymentServices.toCreatedPaymentRequest(payment: CreatedPayment): CreatedPaymentServicesResponse {
    return CreatedPaymentServicesResponse(
        property = service?.mapAndRemoveWhenNotRequiredEmpty(),
        companyId = companyId,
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
        blockSaveTemaplate = blockSaveTemaplate,
        kindId = kindId,
        divisionId = divisionId,
    )
}


/**
 * Copies id and name unchanged.
 */
fun ServiceToChooseResponse.toServiceToChoose(): ServiceToChoose = ServiceToChoose(
    id = this.id,
    name = this.name
)

/**
 * The nested services are converted with toServiceToChoose, and a null list stays null.
 * servicesRef is passed through as it is.
 */
fun DivisionToChooseResponse.toDivisionToChoose(): DivisionToChoose {
    val id = id
    val name = name
    val okpo = okpo
    val servicesRef = servicesRef
    val services = servicesToChoose?.map { it.toServiceToChoose() }

    return DivisionToChoose(
        id = id,
        name = name,
        okpo = okpo,
        servicesToChoose = services,
        servicesRef = servicesRef,
    )
}


/**
 * A null start or end stays null (start goes out as begin), and withDay applies to both ends.
 */
fun PeriodContent.toRequest(withDay: Boolean?): ApiPeriodContent {
    return ApiPeriodContent(
        begin = start?.toApiPeriodInner(withDay),
        end = end?.toApiPeriodInner(withDay),
    )
}

/**
 * Keeps day only when withDay is exactly true, so null and false both drop it. For example, a
 * period with year, month and day set, converted with withDay false, carries only year and month.
 */
fun PeriodInner.toApiPeriodInner(withDay: Boolean?): ApiPeriodInner {
    return ApiPeriodInner(
        year = year,
        month = month,
        day = if (withDay == true) day else null,
    )
}

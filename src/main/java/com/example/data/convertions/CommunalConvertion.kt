/*
 * Converts communal-payment network responses into domain content objects and, for the
 * find-company parts (head, search, service, property, view, column, model, dependency), converts
 * content back into response types. FindCompanyResponse.toFindCompanyContent is the entry point
 * that fans out through nested converters: config leads to view, model and dependency, and
 * recipient name leads to requisites and then subname, mfo, acc, okpo and kbk. Top-level string
 * fields often have null replaced by an empty string, while nested objects and lists stay null
 * when absent. Every function here only builds new objects from its receiver, so no state is
 * shared and calls need no order.
 */
package com.example.data.convertions

import com.example.data.communal.model.response.AddressActionResponse
import com.example.data.communal.model.response.AddressResponse
import com.example.data.communal.model.response.CommunalCompanyResponse
import com.example.data.communal.model.response.CommunalCompanyResponseNew
import com.example.data.communal.model.response.CommunalPayResponse
import com.example.data.communal.model.response.FindAddressCommunalResponse
import com.example.data.communal.model.response.TownInfoResponse
import com.example.data.communal.model.response.findCompany.Acc
import com.example.data.communal.model.response.findCompany.ApiDependency
import com.example.data.communal.model.response.findCompany.Column
import com.example.data.communal.model.response.findCompany.Config
import com.example.data.communal.model.response.findCompany.Division
import com.example.data.communal.model.response.findCompany.FindCompanyResponse
import com.example.data.communal.model.response.findCompany.Group
import com.example.data.communal.model.response.findCompany.Head
import com.example.data.communal.model.response.findCompany.Kbk
import com.example.data.communal.model.response.findCompany.Mfo
import com.example.data.communal.model.response.findCompany.Model
import com.example.data.communal.model.response.findCompany.Okpo
import com.example.data.communal.model.response.findCompany.Params
import com.example.data.communal.model.response.findCompany.PrevSearchProperty
import com.example.data.communal.model.response.findCompany.Property
import com.example.data.communal.model.response.findCompany.RecipientName
import com.example.data.communal.model.response.findCompany.Requisites
import com.example.data.communal.model.response.findCompany.Search
import com.example.data.communal.model.response.findCompany.Service
import com.example.data.communal.model.response.findCompany.Subname
import com.example.data.communal.model.response.findCompany.View
import com.example.domain.communal.model.AddressActionModel
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.FindAddressCommunalContent
import com.example.domain.communal.model.TownInfoContent
import com.example.domain.communal.model.findCompany.AccContent
import com.example.domain.communal.model.findCompany.BreadCrumbsContent
import com.example.domain.communal.model.findCompany.ColumnContent
import com.example.domain.communal.model.findCompany.ConfigContent
import com.example.domain.communal.model.findCompany.Dependency
import com.example.domain.communal.model.findCompany.DivisionContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.FindCompanyType
import com.example.domain.communal.model.findCompany.GroupContent
import com.example.domain.communal.model.findCompany.HeadContent
import com.example.domain.communal.model.findCompany.KbkContent
import com.example.domain.communal.model.findCompany.MfoContent
import com.example.domain.communal.model.findCompany.ModelContent
import com.example.domain.communal.model.findCompany.OkpoContent
import com.example.domain.communal.model.findCompany.ParamsContent
import com.example.domain.communal.model.findCompany.PropertyContent
import com.example.domain.communal.model.findCompany.PropertyPrevSearch
import com.example.domain.communal.model.findCompany.RecipientNameContent
import com.example.domain.communal.model.findCompany.RequisitesContent
import com.example.domain.communal.model.findCompany.SearchContent
import com.example.domain.communal.model.findCompany.ServiceContainerContent
import com.example.domain.communal.model.findCompany.ServiceContent
import com.example.domain.communal.model.findCompany.SubnameContent
import com.example.domain.communal.model.findCompany.ViewContent

/**
 * Arguments are positional, so their order must match the AddressContent constructor; household,
 * hos and code fall back to an empty string on null, while alias passes through unchanged.
 */
fun AddressResponse.toAddressContent() = AddressContent(
    addressHousehold ?: "",
    alias,
    hos ?: "",
    code ?: ""
)

/**
 * Both fields become an empty string when the response leaves them null, so the model never
 * carries null type or alias.
 */
fun AddressActionResponse.toModel() = AddressActionModel(
    type = type ?: "",
    alias = alias ?: ""
)

/**
 * outerid and innerid are copied as they are, and each entry in names is converted with
 * toTownInfoContent, keeping list order.
 */
fun FindAddressCommunalResponse.toFindAddressCommunalContent() = FindAddressCommunalContent(
    outerid,
    innerid,
    names.map {
        it.toTownInfoContent()
    }
)

/**
 * Plain positional copy of four fields, so the order must follow the TownInfoContent constructor.
 */
fun TownInfoResponse.toTownInfoContent() = TownInfoContent(
    typename,
    nodename,
    fullname,
    language
)

/**
 * The four identifying strings default to an empty string on null; iconUrl and companyOwner keep
 * their nullability.
 */
fun CommunalCompanyResponse.toCommunalCompanyContent() = CommunalCompanyContent(
    kindName ?: "",
    companyName ?: "",
    id ?: "",
    subordinateId ?: "",
    iconUrl,
    companyOwner
)

/**
 * The newer response has no kind name or subordinate id, so both are set to null. companyName is
 * passed by position as the second argument between named ones, so it must stay in that slot.
 */
fun CommunalCompanyResponseNew.toCommunalCompanyContent(): CommunalCompanyContent {
    return CommunalCompanyContent(
        kindName = null,
        companyName ?: "",
        id = id ?: "",
        subordinateId = null,
        iconUrl = iconUrl,
        companyOwner = companyOwner
    )
}

/**
 * breadCrumbs is always non-null here, even when the response has none. In that case its
 * recipientName is null. serviceList is built with the Division converter, like divisionsList.
 */
fun FindCompanyResponse.toFindCompanyContent() = FindCompanyContent(
    taskReference = taskReference,
    companyID = companyID,
    type = getFindCompanyType(type = type),
    pointType = pointType,
    breadCrumbsContent = BreadCrumbsContent(
        recipientNameContent = breadCrumbs?.recipientName?.toRecipientNameContent()
    ),
    template = template,
    config = config?.toConfigContent(),
    propertyContent = property?.map { it.toPropertyContent() },
    groupContent = group?.map { it.toGroupContent() },
    errCode = errCode,
    errText = errText,
    divisionList = divisionsList?.map { it.toDivisionContent() },
    serviceList = serviceList?.map { it.toDivisionContent() },
    servicesContent = ServiceContainerContent(
        service = this.services?.service?.map {
            // The services wrapper list takes priority. When services or its inner list is null,
            // the single service is wrapped in a one-element list. When both are absent, the list
            // is null. An empty inner list is kept as empty and does not fall back. The response's
            // top-level needIdentification is passed down as each service's default.
            it.toServiceContent(needIdentificationTop = needIdentification)
        } ?: this.service?.let { listOf(it.toServiceContent(needIdentification)) }
    ),
    selectedDivision = this.selectedDivision?.id,
    selectedService = this.selectedService?.id,
    formType = this.formType,
    headContent = this.head?.toContent(),
    companyName = companyName,
    companyOwner = companyOwner,
    prevSearch = prevSearch,
    fio = fio
)

/**
 * search is converted only when present; lang and pointType are copied.
 */
fun Head.toContent(): HeadContent {
    return HeadContent(
        search = this.search?.toContent(),
        lang = this.lang,
        pointType = this.pointType
    )
}

/**
 * Mirror of Head.toContent, so a round trip keeps search properties, lang and pointType.
 */
fun HeadContent.toHead(): Head {
    return Head(
        search = this.search?.toSearch(),
        lang = this.lang,
        pointType = this.pointType
    )
}

/**
 * property must be non-null here; each entry goes through Property.toPropertyContent.
 */
fun Search.toContent(): SearchContent {
    return SearchContent(
        property = this.property.map {
            it.toPropertyContent()
        }
    )
}

/**
 * Each property goes back through PropertyContent.toProperty, which collapses value, valueObj and
 * hashMap into one value.
 */
fun SearchContent.toSearch(): Search {
    return Search(
        property = this.property.map {
            it.toProperty()
        }
    )
}

/**
 * A per-service needIdentification overrides the top-level one. For example, service null and top
 * true gives true, while service false and top true gives false. A null companyCodifier becomes an
 * empty string, and snake_case response fields map to camelCase names.
 */
fun Service.toServiceContent(needIdentificationTop: Boolean?) = ServiceContent(
    blockSaveTemplate = this.block_save_template,
    checked = this.checked,
    companyID = this.companyID,
    forbidden = this.forbidden,
    id = this.id,
    kindId = this.kind_id,
    name = this.name,
    properties = this.propertys.map {
        it.toPropertyContent()
    },
    recalcMetersSum = this.recalcMetersSum,
    required = this.required,
    unloadDatePay = this.unloadDatePay,
    baseServicePkey = this.baseServicePkey,
    companyCodifier = this.companyCodifier.orEmpty(),
    codifier = this.codifier,
    rule = this.rule,
    divisionID = this.divisionID,
    needIdentification = this.needIdentification ?: needIdentificationTop,
)

/**
 * No fallback is applied on the way back, so needIdentification carries whatever the content
 * holds, including a value inherited from the top level.
 */
fun ServiceContent.toService() = Service(
    block_save_template = this.blockSaveTemplate,
    checked = this.checked,
    companyID = this.companyID,
    forbidden = this.forbidden,
    id = this.id,
    kind_id = this.kindId,
    name = this.name,
    propertys = this.properties.map {
        it.toProperty()
    },
    recalcMetersSum = this.recalcMetersSum,
    required = this.required,
    unloadDatePay = this.unloadDatePay,
    baseServicePkey = this.baseServicePkey,
    companyCodifier = this.companyCodifier,
    codifier = this.codifier,
    rule = this.rule,
    divisionID = this.divisionID,
    needIdentification = this.needIdentification
)

/**
 * Only one level of nesting is kept: each child division is built with servicesList null, so
 * anything below the children is dropped.
 */
fun Division.toDivisionContent() = DivisionContent(
    id = this.id,
    name = this.name,
    okpo = this.okpo,
    servicesRef = this.servicesRef,
    servicesList = this.servicesList?.map {
        DivisionContent(
            id = it.id,
            name = it.name,
            okpo = it.okpo,
            servicesRef = it.servicesRef,
            servicesList = null
        )
    }
)

/**
 * The same response value is written to both value and valueObj; hashMap is not set here.
 */
fun Property.toPropertyContent() = PropertyContent(
    type = this.type,
    alias = this.alias,
    configContent = this.config?.toConfigContent(),
    value = this.value,
    valueObj = this.value
)

/**
 * All six fields are copied one to one into the response type.
 */
fun PropertyPrevSearch.toProperty() = PrevSearchProperty(
    isMacro = this.isMacro,
    alias = this.alias,
    hintId = this.hintId,
    type = this.type,
    value = this.value,
    count = this.count
)

/**
 * The outgoing value is picked in order valueObj, then hashMap, then value. For example, if
 * valueObj is null and hashMap is set, the map is sent. configContent is not written back.
 */
fun PropertyContent.toProperty() = Property(
    type = type,
    alias = alias,
    value = this.valueObj ?: this.hashMap ?: this.value
)

/**
 * Nested valueConf, view, model and dependency are converted only when non-null; all other fields
 * are copied directly.
 */
fun Config.toConfigContent() = ConfigContent(
    config = config,
    name = name,
    required = required,
    valueConf = this.valueConf?.toValueConfiguration(),
    slNo = this.slNo,
    viewContent = this.view?.toViewContent(),
    alias = this.alias,
    modelContent = this.model?.toModelContent(),
    format = this.format,
    regEx = regEx,
    default = this.default,
    max = this.max,
    restriction = this.restriction,
    withDay = this.withDay,
    rule = this.rule,
    dependency = this.dependency?.toDependency(),
    numFreeze = this.numFreeze,
    prevValueFreeze = this.prevValueFreeze
)

/**
 * Copies the two alias fields; toApiDependency below is its exact inverse.
 */
fun ApiDependency.toDependency() = Dependency(
    masterAlias = this.masterAlias,
    columnAlias = this.columnAlias
)

fun Dependency.toApiDependency() = ApiDependency(
    masterAlias = this.masterAlias,
    columnAlias = this.columnAlias
)

/**
 * Columns are mapped one to one, and a null column list stays null.
 */
fun View.toViewContent() = ViewContent(
    columnContent = this.column?.map {
        it.toColumnContent()
    },
    display = this.display,
    key = this.key
)

/**
 * Inverse of View.toViewContent; a null column list stays null.
 */
fun ViewContent.toView() = View(
    column = this.columnContent?.map {
        it.toColumn()
    },
    display = this.display,
    key = this.key
)

/**
 * Copies name, alias and search; toColumn below reverses it field for field.
 */
fun Column.toColumnContent() = ColumnContent(
    name = this.name,
    alias = this.alias,
    search = this.search
)

fun ColumnContent.toColumn() = Column(
    name = this.name,
    alias = this.alias,
    search = this.search
)

/**
 * Rows are converted only when the row list is present; charset, file, sql and lang are copied.
 */
fun Model.toModelContent() = ModelContent(
    charset = this.charset,
    file = this.file,
    sql = this.sql,
    lang = this.lang,
    rowContent = this.row?.map {
        it.toRowContent()
    }
)

/**
 * sql is written to both sql and context, so the two fields always leave with the same value.
 */
fun ModelContent.toModel() = Model(
    charset = this.charset,
    file = this.file,
    sql = this.sql,
    context = this.sql,
    lang = this.lang,
    row = this.rowContent?.map {
        it.toRow()
    }
)

/**
 * requisites is converted only when present; prevstep and order are copied as they are.
 */
fun RecipientName.toRecipientNameContent() = RecipientNameContent(
    title = this.title,
    alias = this.alias,
    value = this.value,
    order = this.order,
    prevstep = this.prevstep,
    requisitesContent = this.requisites?.toRequisitesContent()
)

/**
 * Each of the five requisite parts is converted on its own, and any missing part stays null
 * without affecting the others.
 */
fun Requisites.toRequisitesContent() = RequisitesContent(
    subnameContent = this.subname?.toSubnameContent(),
    mfoContent = this.mfo?.toMfoContent(),
    accContent = this.acc?.toAccContent(),
    okpoContent = this.okpo?.toOkpoContent(),
    kbkContent = this.kbk?.toKbkContent()
)

/**
 * Subname and Kbk carry a value field, while Mfo, Acc and Okpo copy only title, alias and order.
 */
fun Subname.toSubnameContent() = SubnameContent(
    title = this.title,
    alias = this.alias,
    value = this.value,
    order = this.order
)

fun Mfo.toMfoContent() = MfoContent(
    title = this.title,
    alias = this.alias,
    order = this.order
)

fun Acc.toAccContent() = AccContent(
    title = this.title,
    alias = this.alias,
    order = this.order
)

fun Okpo.toOkpoContent() = OkpoContent(
    title = this.title,
    alias = this.alias,
    order = this.order
)

fun Kbk.toKbkContent() = KbkContent(
    title = this.title,
    alias = this.alias,
    value = this.value,
    order = this.order
)

/**
 * params is mapped only when present; aliases and servicesRef are copied as they are.
 */
fun Group.toGroupContent() = GroupContent(
    name = this.name,
    priority = this.priority,
    aliases = this.aliases,
    params = this.params?.map {
        it.toParamsContent()
    },
    servicesRef = this.servicesRef
)

fun Params.toParamsContent() = ParamsContent(
    name = this.name,
    required = this.required
)

/**
 * Missing payment id or cancel timer becomes an empty string in the model.
 */
fun CommunalPayResponse.toModel() = CommunalPayModel(
    id = this.paymentId ?: "",
    timer = this.cancelTimer ?: ""
)

/**
 * Both division strings map to division and selectServices maps to service. Any other string,
 * including null, is passed to FindCompanyType.findByType, whose nullable result is returned as
 * is.
 */
fun getFindCompanyType(type: String?): FindCompanyType? {
    return when (type) {
        "selectDivision", "selectDivisionsServices" -> FindCompanyType.division
        "selectServices" -> FindCompanyType.service
        else -> FindCompanyType.findByType(type)
    }
}

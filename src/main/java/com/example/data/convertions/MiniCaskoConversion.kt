/*
 * Converts nullable network responses from the mini casco insurance flow into domain models, using
 * Kotlin extension functions. Missing strings become "", missing numbers become 0 or 0.0, and
 * missing lists become empty lists. Nested objects stay null when absent, and a few values are
 * copied unchanged. List responses hand each element to the matching single-item mapper. For
 * example, the program list goes through toModelProgramMiniCasko, which in turn maps its fields
 * and gifts. The in-progress mapper combines the deal, info, error, banner and button mappers. No
 * state is shared, so the functions can be called in any order.
 */
package com.example.data.convertions

import com.example.data.insurance.model.GiftsResponse
import com.example.domain.insurance.model.BannerModel
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.ButtonInsurance
import com.example.domain.insurance.model.CitiesMiniCaskoModel
import com.example.domain.insurance.model.CitiesModel
import com.example.domain.insurance.model.CityMiniCaskoModel
import com.example.domain.insurance.model.ConditionMiniCaskoModel
import com.example.domain.insurance.model.ConditionsCatalogMiniCaskoModel
import com.example.domain.insurance.model.DealInPorgessModel
import com.example.domain.insurance.model.DescriptionMiniCaskoModel
import com.example.domain.insurance.model.ErrorCaskoModel
import com.example.domain.insurance.model.FieldMiniCaskoModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.FieldProgrammModel
import com.example.domain.insurance.model.FieldSearchModel
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.FieldsSearchModel
import com.example.domain.insurance.model.Gifts
import com.example.domain.insurance.model.InfoCaskoModel
import com.example.domain.insurance.model.LocalitiesMiniCaskoModel
import com.example.domain.insurance.model.LocalityMiniCaskoModel
import com.example.domain.insurance.model.MainKaskoEnum
import com.example.domain.insurance.model.MarkMiniCaskoModel
import com.example.domain.insurance.model.MarksCatalogMiniCaskoModel
import com.example.domain.insurance.model.ModelMiniCaskoModel
import com.example.domain.insurance.model.ModelsMiniCaskoModel
import com.example.domain.insurance.model.ProgramMiniCaskoModel
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import com.example.domain.insurance.model.SumInsuranceCatalogModel

import unnamed.BannerResponse
import unnamed.ButtonInsuranceResponse
import unnamed.CitiesMiniCaskoResponse
import unnamed.CitiesResponse
import unnamed.CityMiniCaskoResponse
import unnamed.ConditionMiniCaskoResponse
import unnamed.ConditionsCatalogMiniCaskoResponse
import unnamed.DealInProgressResponse
import unnamed.DescriptionMiniCaskoResponse
import unnamed.ErrorMiniCaskoResponse
import unnamed.FieldMiniCaskoResponse
import unnamed.FieldProgrammResponse
import unnamed.FieldSearchResponse
import unnamed.FieldsMiniCaskoResponse
import unnamed.FieldsSearchResponse
import unnamed.InfoMiniCaskoResponse
import unnamed.LocalitiesMiniCaskoResponse
import unnamed.LocalityMiniCaskoResponse
import unnamed.MarkMiniCaskoResponse
import unnamed.MarksCatalogMiniCaskoResponse
import unnamed.MiniCaskoInProgressResponse
import unnamed.ModelMiniCaskoResponse
import unnamed.ModelsMiniCaskoResponse
import unnamed.ProgramMiniCaskoResponse
import unnamed.ProgrammsMiniCaskoResponse
import unnamed.SumInsuranceCatalogResponse

/**
 * A null fields list becomes an empty list, while a null description stays null, so callers must
 * still check description.
 */
fun FieldsMiniCaskoResponse.toModel() : FieldsMiniCaskoModel {
    return FieldsMiniCaskoModel(
        description = description?.toModelDescription(),
        fields = fields?.let { fields ->
            fields.map { it.toModelFieldMiniCasko() }
        } ?: emptyList()
    )
}

fun DescriptionMiniCaskoResponse.toModelDescription() : DescriptionMiniCaskoModel = DescriptionMiniCaskoModel(
    header = header ?: "",
    image = image ?: "",
    text = text ?: ""
)

/**
 * alias.toString() turns a null alias into the text "null" before getByAlias sees it. type is
 * passed through with no default, unlike the search variant below.
 */
fun FieldMiniCaskoResponse.toModelFieldMiniCasko() : FieldMiniCaskoModel = FieldMiniCaskoModel(
    alias = FieldMiniCaskoTypeEnum.getByAlias(alias.toString()),
    name = name ?: "",
    regex = regex ?: "",
    type = type,
    value = value ?: ""
)

/**
 * Mapping takes two levels: each group goes through toModelCities, which maps its own inner cities
 * through toModelCity. A null list at either level becomes an empty list.
 */
fun CitiesMiniCaskoResponse.toModelCitiesMiniCasko() : CitiesMiniCaskoModel = CitiesMiniCaskoModel(
    cities = cities?.let { cities ->
        cities.map { it.toModelCities() }
    } ?: emptyList()
)

/**
 * id is copied as received with no default, so it keeps whatever nullability the response
 * declares.
 */
fun CitiesResponse.toModelCities() : CitiesModel = CitiesModel(
    cities = cities?.let { cities ->
        cities.map { it.toModelCity() }
    } ?: emptyList(),
    id = id
)

/**
 * A missing mtsbuCode becomes 0, which cannot be told apart from a real code of 0. Both saiNumbers
 * values are copied unchanged.
 */
fun CityMiniCaskoResponse.toModelCity() : CityMiniCaskoModel = CityMiniCaskoModel(
    city = city ?: "",
    mtsbuCode = mtsbuCode ?: 0,
    saiNumbers = saiNumbers,
    saiNumbersOld = saiNumbersOld
)

/**
 * Each element of the locality list goes through toModelLocalityMiniCasko, and a null list becomes
 * empty.
 */
fun LocalitiesMiniCaskoResponse.toModelLocalitiesMiniCasko() : LocalitiesMiniCaskoModel = LocalitiesMiniCaskoModel(
    locality = locality?.let { cities ->
        cities.map { it.toModelLocalityMiniCasko() }
    } ?: emptyList()
)

/**
 * cityId and zoneId fall back to 0, so 0 has to be read as "not provided" wherever these ids are
 * used.
 */
fun LocalityMiniCaskoResponse.toModelLocalityMiniCasko() : LocalityMiniCaskoModel = LocalityMiniCaskoModel(
    cityId = cityId ?: 0,
    cityName = cityName ?: "",
    zoneId = zoneId ?: 0
)

/**
 * The sum list is copied element for element without conversion, and only a null list is replaced
 * with an empty one.
 */
fun SumInsuranceCatalogResponse.toModelSumInsuranceCatalog() : SumInsuranceCatalogModel = SumInsuranceCatalogModel(
    sum = sum ?: listOf()
)

fun ConditionsCatalogMiniCaskoResponse.toModelConditionsCatalogMiniCasko() : ConditionsCatalogMiniCaskoModel = ConditionsCatalogMiniCaskoModel(
    conditions = conditions?.let { conditions ->
        conditions.map { it.toModelConditionMiniCasko() }
    } ?: emptyList()
)

/**
 * A condition with no id gets id 0, so two such conditions would share that id.
 */
fun ConditionMiniCaskoResponse.toModelConditionMiniCasko() : ConditionMiniCaskoModel = ConditionMiniCaskoModel(
    description = description ?: "",
    id = id ?: 0
)

fun FieldsSearchResponse.toModelFieldsSearch() : FieldsSearchModel = FieldsSearchModel(
    fields = fields?.let { fields ->
        fields.map { it.toModelFieldSearch() }
    } ?: emptyList()
)

/**
 * Same alias handling as toModelFieldMiniCasko, including the "null" text for a missing alias, but
 * here a missing type becomes "".
 */
fun FieldSearchResponse.toModelFieldSearch() : FieldSearchModel = FieldSearchModel(
    alias = FieldMiniCaskoTypeEnum.getByAlias(alias.toString()),
    name = name ?: "",
    regex = regex ?: "",
    type = type ?: "",
    value = value ?: ""
)

fun MarksCatalogMiniCaskoResponse.toModelMarksCatalog() : MarksCatalogMiniCaskoModel = MarksCatalogMiniCaskoModel(
    marks = marks?.let { marks ->
        marks.map { it.toModelMarkMiniCasko() }
    } ?: emptyList()
)

/**
 * Mark ids are strings here, so a missing id becomes "" rather than 0.
 */
fun MarkMiniCaskoResponse.toModelMarkMiniCasko() : MarkMiniCaskoModel = MarkMiniCaskoModel(
    brand = brand ?: "",
    id = id ?: ""
)

fun ModelsMiniCaskoResponse.toModelModelsMiniCasko() : ModelsMiniCaskoModel = ModelsMiniCaskoModel(
    models = models?.let { models ->
        models.map { it.toModelModelMiniCasko() }
    } ?: emptyList()
)

/**
 * A model with no id or name gets "" for each.
 */
fun ModelMiniCaskoResponse.toModelModelMiniCasko() : ModelMiniCaskoModel = ModelMiniCaskoModel(
    id = id ?: "",
    name = name ?: ""
)

/**
 * Each program goes through toModelProgramMiniCasko, and a null program list becomes empty.
 */
fun ProgrammsMiniCaskoResponse.toModelProgrammsMiniCasko() : ProgrammsMiniCaskoModel = ProgrammsMiniCaskoModel(
    program = program?.let { programms ->
        programms.map { it.toModelProgramMiniCasko() }
    } ?: emptyList()
)

/**
 * price stays a string and is not parsed. A missing rating becomes 0.0, gifts stays null when
 * absent, and each field goes through toModelFieldProgramm.
 */
fun ProgramMiniCaskoResponse.toModelProgramMiniCasko() : ProgramMiniCaskoModel = ProgramMiniCaskoModel(
    companyId = companyId ?: "",
    companyName = companyName ?: "",
    description = description ?: "",
    fields = fields?.let { fields ->
        fields.map { it.toModelFieldProgramm() }
    } ?: emptyList(),
    id = id ?: "",
    logo = logo ?: "",
    offerName = offerName ?: "",
    price = price ?: "",
    gifts = gifts?.toDomainMiniCasko(),
    rating = rating ?: 0.0
)

/**
 * A gifts object that is present but has no name or url yields two empty strings.
 */
fun GiftsResponse.toDomainMiniCasko() : Gifts = Gifts(
    name = name ?: "",
    url = url ?: ""
)

/**
 * status, title and value all default to "", so a missing status looks the same as an empty one.
 */
fun FieldProgrammResponse.toModelFieldProgramm() : FieldProgrammModel = FieldProgrammModel(
    status = status ?: "",
    title = title ?: "",
    value = value ?: ""
)

/**
 * A missing stage reaches getByStage as "null". bunners become banners.
 * Percent and waitingForWebsocket are copied as received. Deal, info, errorTask and
 * buttonInsurance stay null when absent, so callers must check them.
 */
fun MiniCaskoInProgressResponse.toModelMiniCaskoInProgress() : BaseCaskoInProgressModel = BaseCaskoInProgressModel(
    stage = MainKaskoEnum.getByStage(stage.toString()),
    header = header ?: "",
    body = body ?: "",
    deal = deal?.toModel(),
    reference = reference.orEmpty(),
    info = info?.toModelInfo(),
    contractRef = contractRef ?: "",
    errorTask = errorTask?.toModelErrorTask(),
    percent = percent,
    banners = bunners?.map { it.toModel() } ?: emptyList(),
    type = type ?: "",
    link = link ?: "",
    contractId = contractId ?: "",
    buttonInsurance = button?.toModel(),
    waitingForWebsocket = waitingForWebsocket
)

/**
 * A missing action becomes "", so callers cannot tell "no action" apart from an empty action.
 */
fun ButtonInsuranceResponse.toModel() : ButtonInsurance = ButtonInsurance(
    name = name ?: "",
    action = action ?: ""
)

/**
 * catalog and deal each go through the toModel overload that matches their own response type, and
 * each stays null when absent.
 */
fun DealInProgressResponse.toModel() : DealInPorgessModel = DealInPorgessModel(
    catalog = catalog?.toModel(),
    deal = deal?.toModel()
)

/**
 * Only the deal is carried over, and it stays null when absent.
 */
fun InfoMiniCaskoResponse.toModelInfo() : InfoCaskoModel = InfoCaskoModel(
    deal = deal?.toModel()
)

/**
 * Each of the three error texts falls back to "" on its own.
 */
fun ErrorMiniCaskoResponse.toModelErrorTask() : ErrorCaskoModel = ErrorCaskoModel(
    header = header ?: "",
    text = text ?: "",
    title = title ?: ""
)

/**
 * A missing order becomes 0. Banners keep the order they arrive in, because no sorting happens
 * here.
 */
fun BannerResponse.toModel() : BannerModel = BannerModel(
    deepLink = deepLink ?: "",
    order = order ?: 0,
    url = url ?: ""
)

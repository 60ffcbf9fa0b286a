/*
 * Converts insurance response objects from the data layer into domain models, with one extension
 * function per response type. Nested responses are converted by calling the matching converter for
 * each child, so a top-level call walks the whole response tree. Most missing values get defaults:
 * empty lists, "", 0 or false. Others stay null. Several private converters return null unless all
 * their required parts are present, so an incomplete payment, discount or privilege block is
 * dropped as a whole. No state is shared, so the converters can be called in any order.
 */
package com.example.data.convertions

import com.example.data.insurance.model.AddExternalPolicyResponse
import com.example.data.insurance.model.BaseOsagoResponse
import com.example.data.insurance.model.CarResponse
import com.example.data.insurance.model.CarSearchOsagoResponse
import com.example.data.insurance.model.CashbackResponse
import com.example.data.insurance.model.ContractIdByProgramIDResponse
import com.example.data.insurance.model.CreateOsagoResponse
import com.example.data.insurance.model.DiscountDetailResponse
import com.example.data.insurance.model.ErrorOsago
import com.example.data.insurance.model.ErrorTaskResponse
import com.example.data.insurance.model.Field
import com.example.data.insurance.model.FieldBlockResponse
import com.example.data.insurance.model.GiftsResponse
import com.example.data.insurance.model.InsureContractResponse
import com.example.data.insurance.model.MainOsagoResponse
import com.example.data.insurance.model.NewFieldResponse
import com.example.data.insurance.model.OsagoAdditonalLimitResponse
import com.example.data.insurance.model.OsagoButtonResponse
import com.example.data.insurance.model.OsagoCarBrandResponse
import com.example.data.insurance.model.OsagoCarCategoryResponse
import com.example.data.insurance.model.OsagoCarModelResponse
import com.example.data.insurance.model.OsagoCarModelsResponse
import com.example.data.insurance.model.OsagoCarTypeResponse
import com.example.data.insurance.model.OsagoCitiesResponse
import com.example.data.insurance.model.OsagoCityResponse
import com.example.data.insurance.model.OsagoDgoConfigResponse
import com.example.data.insurance.model.OsagoDgoParamResponse
import com.example.data.insurance.model.OsagoDictionaryResponse
import com.example.data.insurance.model.OsagoDocFieldsPrivilegesResponse
import com.example.data.insurance.model.OsagoLogoBlockResponse
import com.example.data.insurance.model.OsagoPaymentResponse
import com.example.data.insurance.model.OsagoPolicyFranchiseResponse
import com.example.data.insurance.model.OsagoPolicyResponse
import com.example.data.insurance.model.OsagoProgramsFranchiseResponse
import com.example.data.insurance.model.OsagoProgramsResponse
import com.example.data.insurance.model.OsagoPromotionResponse
import com.example.data.insurance.model.PartPaymentOsagoResponse
import com.example.data.insurance.model.PaymentCalendarResponse
import com.example.data.insurance.model.PrivilegeDetailsResponse
import com.example.data.insurance.model.PrivilegesResponse
import com.example.data.insurance.model.SearchInsuranceResponse
import com.example.data.insurance.model.SelectedTypeResponse
import com.example.data.insurance.model.SubgroupResponse
import com.example.data.insurance.model.TechNumberResponse
import com.example.data.insurance.model.TextsPoliceResponse
import com.example.data.insurance.model.TitlePageResponse
import com.example.domain.insurance.model.AddExternalPolicyModel
import com.example.domain.insurance.model.BaseOsago
import com.example.domain.insurance.model.ButtonAliasEnum
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.Cashback
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.DiscountDetail
import com.example.domain.insurance.model.ErrorTaskModel
import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.FieldAliasEnumNew
import com.example.domain.insurance.model.FieldBlock
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.FieldModel
import com.example.domain.insurance.model.Gifts
import com.example.domain.insurance.model.InsureEmail
import com.example.domain.insurance.model.MainOsago
import com.example.domain.insurance.model.NewFieldModel
import com.example.domain.insurance.model.OsagoAdditonalLimit
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCarModels
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.OsagoCities
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.OsagoDgoConfig
import com.example.domain.insurance.model.OsagoDgoParam
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import com.example.domain.insurance.model.OsagoLogoBlock
import com.example.domain.insurance.model.OsagoLogoLink
import com.example.domain.insurance.model.OsagoPaymentModel
import com.example.domain.insurance.model.OsagoPolicy
import com.example.domain.insurance.model.OsagoPolicyFranchiseModel
import com.example.domain.insurance.model.OsagoProgram
import com.example.domain.insurance.model.OsagoProgramsFranchiseModel
import com.example.domain.insurance.model.OsagoPromotion
import com.example.domain.insurance.model.PartPaymentOsago
import com.example.domain.insurance.model.PaymentCalendar
import com.example.domain.insurance.model.PrivilegeDetails
import com.example.domain.insurance.model.PrivilegesModel
import com.example.domain.insurance.model.SearchInsuranceModel
import com.example.domain.insurance.model.SelectedTypeModel
import com.example.domain.insurance.model.StageEnum
import com.example.domain.insurance.model.TechNumber
import com.example.domain.insurance.model.TextsPolice
import com.example.domain.insurance.model.TitlePage

/**
 * Each of the three lists becomes empty when absent. Cities go through toOsagoCities, which stamps
 * every city with its region id.
 */
fun CreateOsagoResponse.toModel(): CreateOsagoModel {
    return CreateOsagoModel(
        cities = cities?.map { it.toOsagoCities() } ?: emptyList(),
        fields = fields?.map { it.toModel() } ?: emptyList(),
        privileges = privileges?.map { it.toModel() } ?: emptyList()
    )
}

/**
 * A missing id becomes 0 and a missing name becomes "", so callers cannot tell a real zero id from
 * an absent one.
 */
fun PrivilegesResponse.toModel(): PrivilegesModel {
    return PrivilegesModel(
        id = id ?: 0,
        name = name ?: ""
    )
}

/**
 * The alias string is resolved through FieldMiniCaskoTypeEnum.getByAlias. Only the cars list gets
 * a default, while name, regex, type and value keep their nullability.
 */
fun NewFieldResponse.toModel(): NewFieldModel {
    return NewFieldModel(
        alias = FieldMiniCaskoTypeEnum.getByAlias(alias),
        cars = cars?.map { it.toModel() } ?: emptyList(),
        name = name,
        regex = regex,
        type = type,
        value = value
    )
}

/**
 * The stage is copied unchanged. selectType is converted with no null check, unlike titlePage
 * inside it.
 */
fun CarSearchOsagoResponse.toModel(): CarSearchOsagoModel {
    return CarSearchOsagoModel(
        stage = stage,
        selectType = selectType.toModel()
    )
}

/**
 * An absent title page stays null here. Each field block goes through toFieldBlock, the same
 * converter used by MainOsago and TechNumber.
 */
fun SelectedTypeResponse.toModel(): SelectedTypeModel {
    return SelectedTypeModel(
        titlePage = titlePage?.toTitlePage(),
        fieldBlock = fieldBlock.map { it.toFieldBlock() }
    )
}

fun CarResponse.toModel() = CarModel(
    govNum = govNum ?: "",
    id = id ?: 0,
    logo = logo ?: "",
    name = name ?: "",
)

/**
 * The response's texts field lands in textsPolice. Programs default to an empty list, but
 * textsPolice stays null when texts is absent.
 */
fun OsagoProgramsFranchiseResponse.toModel(): OsagoProgramsFranchiseModel {
    return OsagoProgramsFranchiseModel(
        programs = programs?.map { it.toModel() } ?: emptyList(),
        textsPolice = texts?.toDomain()
    )
}

/**
 * Unlike most lists in this file, a missing list stays null rather than empty, so callers must
 * handle null and empty separately.
 */
fun OsagoPolicyFranchiseResponse.toModel(): OsagoPolicyFranchiseModel {
    return OsagoPolicyFranchiseModel(
        franchise = franchise,
        list = list?.map { it.toOsagoPolicy() }
    )
}

/**
 * The names cross over here: categories become carTypes, while the osagoTsType map is flattened
 * into carCategories by osagoTsTypesConvert.
 */
fun OsagoDictionaryResponse.toOsagoDeals(): OsagoDictionary {
    return OsagoDictionary(
        marks = marks?.map { it.toOsagoMarks() } ?: emptyList(),
        cities = cities?.map { it.toOsagoCities() } ?: emptyList(),
        carTypes = categories?.map { it.toOsagoCategory() } ?: emptyList(),
        carCategories = osagoTsTypesConvert(osagoTsType)
    )
}

/**
 * models is mapped without a null fallback.
 */
fun OsagoCarModelsResponse.toOsagoCarModels() = OsagoCarModels(models.map { it.toOsagoModel() })

fun OsagoCarModelResponse.toOsagoModel() = OsagoCarModel(
    id = id,
    name = name
)

fun OsagoCarBrandResponse.toOsagoMarks() = OsagoCarBrand(id = id ?: "", brand = brand ?: "")

/**
 * The region's own id is passed down to every city, so each city still knows its region once the
 * lists are flattened. For example, region 5 with two cities yields two OsagoCity entries, both
 * with regionId 5.
 */
fun OsagoCitiesResponse.toOsagoCities(): OsagoCities {
    return OsagoCities(id = id, cities = cities.map { it.toOsagoCity(id) })
}

/**
 * regionId comes from the enclosing OsagoCitiesResponse, not from the city response itself.
 */
fun OsagoCityResponse.toOsagoCity(regionId: Int): OsagoCity {
    return OsagoCity(
        city = city,
        mtsbuCode = mtsbuCode,
        saiNumbers = saiNumbers,
        saiNumbersOld = saiNumbersOld,
        regionId = regionId
    )
}

fun OsagoCarTypeResponse.toOsagoCategory(): OsagoCarType {
    return OsagoCarType(id = id, name = name, attributeName = attributeName)
}

// Flattens all categories; a category with subgroups is replaced by its subgroups.
fun osagoTsTypesConvert(osagoTsType: HashMap<String, List<OsagoCarCategoryResponse>>?): List<OsagoCarCategory> {
    val convertedList = mutableListOf<OsagoCarCategory>()
    // The map keys are discarded and only the value lists are walked. The output order follows the
    // HashMap iteration order, and a null map gives an empty list.
    osagoTsType?.values?.forEach { list ->
        list.forEach { responseModel ->
            val typeCategoryList: List<OsagoCarCategory>? =
                responseModel.subgroup?.map { it.toOsagoTsTypeCategory(groupId = responseModel.groupId) }
            // The subgroup list being null, not empty, selects the branch. A non-null empty
            // subgroup list maps to an empty list, so that category adds nothing. For example, a
            // category with groupId "A" and two subgroups adds two entries with groupId "A", and
            // the parent itself is not added.
            if (typeCategoryList != null) {
                convertedList.addAll(typeCategoryList)
            } else {
                convertedList.add(responseModel.toOsagoTsTypeCategory())
            }
        }

    }
    return convertedList
}

/**
 * A top-level category has no engine size, so engineSize is always null here.
 */
fun OsagoCarCategoryResponse.toOsagoTsTypeCategory(): OsagoCarCategory {
    return OsagoCarCategory(groupId = groupId, name = name, typeId = typeId, engineSize = null)
}

/**
 * The group id is inherited from the parent category, and typeId is taken from the subgroup's
 * carTypeId.
 */
fun SubgroupResponse.toOsagoTsTypeCategory(groupId: String): OsagoCarCategory {
    return OsagoCarCategory(groupId = groupId, name = name, typeId = carTypeId, engineSize = engineSize)
}

/**
 * A missing changeLimit is treated as false.
 */
fun OsagoProgramsResponse.toOsagoPrograms(): OsagoProgram {
    return OsagoProgram(
        changeLimit = changeLimit ?: false,
        programs = programs.map { it.toOsagoPolicy() }
    )
}

/**
 * Strings default to "" and franchise and fullPrice default to 0. companyRate, rating, isDgo and
 * superOfferFlag pass through unchanged. Nested blocks become null when absent, and also when
 * their own converter rejects them for missing parts. partpayment maps to partPayment.
 */
fun OsagoPolicyResponse.toOsagoPolicy(): OsagoPolicy {
    return OsagoPolicy(
        companyDescription = companyDescription ?: "",
        companyId = companyId ?: "",
        companyName = companyName ?: "",
        companyRate = companyRate,
        description = description ?: "",
        franchise = franchise ?: 0,
        fullPrice = fullPrice ?: 0,
        id = id ?: "",
        logoLink = logoLink ?: "",
        maxStartDate = maxStartDate ?: "",
        logoBlock = logoBlock?.toOsagoLogoBlock(),
        cashback = cashback?.toDomain(),
        isDgo = isDgo,
        dgoParams = dgoParams?.toAdditionalLimits(),
        minStartDate = minStartDate ?: "",
        gifts = gifts?.toDomain(),
        rating = rating,
        partPayment = partpayment?.toDomain(),
        discountDetails = discountDetails?.toDomain(),
        privilegeDetails = privilegeDetails?.toDomain(),
        superOfferFlag = superOfferFlag
    )
}

/**
 * The model is built only when both percent and baseCosts are present. The smart cast after the
 * null checks lets both be passed as non-null.
 */
private fun PrivilegeDetailsResponse.toDomain(): PrivilegeDetails? {
    return if (percent != null && baseCosts != null) {
        PrivilegeDetails(percent, baseCosts = baseCosts)
    } else {
        null
    }
}

/**
 * Same rule as for privilege details: both percent and baseCosts are required, otherwise the
 * discount is null.
 */
private fun DiscountDetailResponse.toDomain(): DiscountDetail? {
    return if (percent != null && baseCosts != null) {
        DiscountDetail(percent, baseCosts = baseCosts)
    } else {
        null
    }
}

private fun TextsPoliceResponse.toDomain(): TextsPolice {
    return TextsPolice(
        partpayment = partpayment
    )
}

/**
 * All three parts are required. Calendar entries missing an amount or parts become null elements
 * and are not removed, so the list keeps the response's length. For example, three entries where
 * the second lacks parts give [entry, null, entry].
 */
private fun PartPaymentOsagoResponse.toDomain(): PartPaymentOsago? {
    return if (partAmount != null && parts != null && paymentCalendar != null) {
        PartPaymentOsago(
            partAmount,
            parts,
            paymentCalendar.map { it?.toDomain() },
        )
    } else {
        null
    }

}
/**
 * Returns null unless both partAmount and parts are present. The caller keeps that null as a list
 * element.
 */
private fun PaymentCalendarResponse.toDomain(): PaymentCalendar? {
    return if (partAmount != null && parts != null) {
        PaymentCalendar(
            partAmount, parts
        )
    } else {
        null
    }
}

private fun GiftsResponse.toDomain(): Gifts {
    return Gifts(
        name = name,
        url = url,
    )
}

/**
 * Maps element by element, keeping order and size.
 */
private fun List<OsagoAdditonalLimitResponse>.toAdditionalLimits(): List<OsagoAdditonalLimit> {
    return map { it.toOsagoAdditionalDomain() }
}

private fun OsagoAdditonalLimitResponse.toOsagoAdditionalDomain() = OsagoAdditonalLimit(
    amount = amount,
    insurSum = insurSum,
    tariff = tariff,
    partpayment = partpayment?.toDomain()
)

fun CashbackResponse.toDomain() = Cashback(
    flag = flag,
    amount = amount,
    percent = percent,
    costs = costs
)

fun ContractIdByProgramIDResponse.toDomain(): ContractIdByProgramID {
    return ContractIdByProgramID(
        link = link,
        contractId = contractId
    )
}

/**
 * Each format is wrapped even when that format is absent, so the block is never missing a slot. An
 * absent format yields an OsagoLogoLink holding a null link.
 */
fun OsagoLogoBlockResponse.toOsagoLogoBlock() =
    OsagoLogoBlock(pdf = OsagoLogoLink(pdf?.link), png = OsagoLogoLink(png?.link), svg = OsagoLogoLink(svg?.link))

/**
 * Both active and isActive are copied as separate fields.
 */
fun OsagoDgoConfigResponse.toOsagoDgoConfig() = OsagoDgoConfig(
    active = active, id = id, isActive = this.isActive,
    dgoParams = dgoParams.map { it.toOsagoDgoParam() }
)

fun OsagoDgoParamResponse.toOsagoDgoParam() = OsagoDgoParam(
    carType = carType,
    cost = cost,
    coverage = coverage,
    dgoTarif = dgoTarif,
    taxi = taxi,
    zoneId = zoneId
)

/**
 * An absent message becomes "".
 */
fun InsureContractResponse.toInsureEmail() = InsureEmail(
    message = message ?: ""
)

/**
 * The stage string is resolved through StageEnum.getByStage. data, errorTask, promotion and error
 * are each converted only when present, otherwise they stay null.
 */
fun BaseOsagoResponse<TechNumberResponse>.toTechNumberData(): BaseOsago<TechNumber> {
    return BaseOsago(
        data = data?.toTechNumber(),
        errorTask = errorTask?.toModel(),
        stage = StageEnum.getByStage(stage),
        percent = percent,
        contractRef = contractRef,
        promotion = promotion?.toOsagoPromotion(),
        error = error?.toOsagoError()
    )
}

/**
 * Each missing text part becomes "".
 */
fun ErrorTaskResponse.toModel(): ErrorTaskModel {
    return ErrorTaskModel(
        header = header ?: "",
        text = text ?: "",
        title = title ?: "",
    )
}

/**
 * fieldBlock is a list of lists, and the nested map keeps the grouping. Unlike
 * SelectedTypeResponse, titlePage is converted here without a null check.
 */
fun MainOsagoResponse.toMainOsago(): MainOsago {
    return MainOsago(
        buttonsPolises = buttonsPolises.map { it.toOsagoButton() },
        buttonsPolisData = buttonsPolisData.map { it.toOsagoButton() },
        fieldBlock = fieldBlock.map { list -> list.map { it.toFieldBlock() } },
        titlePage = titlePage.toTitlePage(),
        regex = regex,
    )
}

fun OsagoPromotionResponse.toOsagoPromotion(): OsagoPromotion {
    return OsagoPromotion(
        headerText = headerText,
        text = text
    )
}

fun TitlePageResponse.toTitlePage(): TitlePage {
    return TitlePage(
        type = type,
        value = value
    )
}




/**
 * The alias string is resolved through ButtonAliasEnum.getByAlias. The other fields are copied
 * unchanged.
 */
fun OsagoButtonResponse.toOsagoButton(): OsagoButton {
    return OsagoButton(
        action = action,
        index = index,
        name = name,
        type = type,
        visible = visible,
        alias = ButtonAliasEnum.getByAlias(alias)
    )
}

/**
 * Uses FieldAliasEnum, while Field.toModel uses FieldAliasEnumNew. contractRef lands in
 * contract_ref, and only name and type get "" defaults.
 */
fun FieldBlockResponse.toFieldBlock(): FieldBlock {
    return FieldBlock(
        alias = FieldAliasEnum.getByAlias(alias),
        name = name ?: "",
        type = type ?: "",
        value = value,
        regex = regex,
        logo = logo,
        contract_ref = contractRef
    )
}

/**
 * Has the same shape as SelectedTypeResponse.toModel, but here titlePage is dereferenced without a
 * null check.
 */
fun TechNumberResponse.toTechNumber(): TechNumber {
    return TechNumber(
        titlePage = titlePage.toTitlePage(),
        fieldBlock = fieldBlock.map { it.toFieldBlock() }
    )
}

/**
 * The domain class shares its simple name with the imported response ErrorOsago, so it is referred
 * to by its fully qualified name.
 */
fun ErrorOsago.toOsagoError(): com.example.domain.insurance.model.ErrorOsago {
    return com.example.domain.insurance.model.ErrorOsago(
        style = style, message = message, subMessage = subMessage
    )
}

/**
 * Absent fields become an empty list and an absent message becomes "".
 */
fun SearchInsuranceResponse.toModel(): SearchInsuranceModel {
    return SearchInsuranceModel(
        fields = fields?.map { it.toModel() } ?: emptyList(),
        message = message ?: ""
    )
}

/**
 * The alias is resolved through FieldAliasEnumNew, and name, type and value each default to "".
 */
fun Field.toModel(): FieldModel {
    return FieldModel(
        alias = FieldAliasEnumNew.getByAlias(alias),
        name = name ?: "",
        type = type ?: "",
        value = value ?: ""
    )
}

/**
 * Each missing text becomes "", so an empty status cannot be told apart from an absent one.
 */
fun AddExternalPolicyResponse.toModel(): AddExternalPolicyModel {
    return AddExternalPolicyModel(
        status = status ?: "",
        message = message ?: "",
        subMessage = subMessage ?: ""
    )
}

/**
 * Reuses toOsagoAdditionalDomain for the DGO limits, and those limits stay null when absent. gifts
 * here is a list converted item by item, unlike the single gift on OsagoPolicy. companyName and
 * dateStart default to "".
 */
fun OsagoPaymentResponse.toModel(): OsagoPaymentModel = OsagoPaymentModel(
    logo = logo,
    logoBlock = logoBlock?.toOsagoLogoBlock(),
    fullPrice = this.fullPrice,
    dgoParams = dgoParams?.map { it.toOsagoAdditionalDomain() },
    franchise = this.franchise,
    isDgo = this.isDgo,
    companyName = this.companyName ?: "",
    dateStart = dateStart ?: "",
    partPayment = partpayment?.toDomain(),
    gifts = gifts?.map { it.toDomain() }
)

/**
 * Absent fields become an empty list, and each field is converted by Field.toModel.
 */
fun OsagoDocFieldsPrivilegesResponse.toDomain(): OsagoDocFieldsPrivilegesModel {
    return OsagoDocFieldsPrivilegesModel(
        fields = fields?.map { it.toModel() } ?: emptyList()
    )
}

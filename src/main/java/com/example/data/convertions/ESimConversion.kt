/*
 * Translates eSIM responses for operators, packages, archive items, countries, payments and
 * commissions into domain models, replacing absent fields with empty strings, zero, false or empty
 * lists. One package response feeds two shapes: toNational keeps benefits and a benefits page,
 * while toInternational keeps currency equivalents and validity. Benefit lists are converted
 * element by element and then sorted by their sort field, both on the package and inside each
 * benefits-page block. Operator and validity types are resolved through the enums' getType
 * lookups.
 */
package com.example.data.convertions

import com.example.data.eSim.model.response.ESimArchiveItemResponse
import com.example.data.eSim.model.response.ESimCommissionResponse
import com.example.data.eSim.model.response.ESimCountryResponse
import com.example.data.eSim.model.response.ESimOperatorPackageBenefitResponse
import com.example.data.eSim.model.response.ESimOperatorPackageBenefitsPageBlockResponse
import com.example.data.eSim.model.response.ESimOperatorPackageBenefitsPageResponse
import com.example.data.eSim.model.response.ESimOperatorPackageNumberResponse
import com.example.data.eSim.model.response.ESimOperatorPackageResponse
import com.example.data.eSim.model.response.ESimOperatorResponse
import com.example.data.eSim.model.response.ESimPayResponse
import com.example.domain.eSim.model.ESimArchiveItemInstructionModel
import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimArchiveItemOptions
import com.example.domain.eSim.model.ESimArchiveValidityType
import com.example.domain.eSim.model.ESimCommissionModel
import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefit
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPageBlock
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPageHeader
import com.example.domain.eSim.model.ESimNumberModel
import com.example.domain.eSim.model.ESimOperatorModel
import com.example.domain.eSim.model.ESimOperatorStrategy
import com.example.domain.eSim.model.ESimOperatorType
import com.example.domain.eSim.model.ESimPayInfoModel
import com.example.domain.eSim.model.ESimPayModel

/**
 * Each strategy goes through ESimOperatorStrategy.getStrategy, and a null list becomes empty. The
 * type is handed to getType even when null, so that lookup decides the result for a missing value.
 */
internal fun ESimOperatorResponse.toDomain() = ESimOperatorModel(
    checkCommission = checkCommission ?: false,
    id = id ?: "",
    name = name ?: "",
    sort = sort ?: 0,
    strategies = strategies?.map(ESimOperatorStrategy::getStrategy)
        ?: emptyList(),
    type = ESimOperatorType.getType(type = type),
    logo = logo ?: ""
)

// The country code is passed unchanged into the first two model fields
internal fun ESimArchiveItemResponse.toDomain() = ESimArchiveItemModel(
    countryCode,
    countryCode,
    currency = currency ?: "UAH",
    date = date ?: "",
    dateTime = dateTime ?: "",
    id = id ?: 0L,
    instruction = instruction?.let {
        // Built only when the response has an instruction; otherwise the field stays null.
        ESimArchiveItemInstructionModel(
            pageId = it.pageId
        )
    },
    number = number ?: "",
    operatorId = operatorId ?: "",
    packageId = packageId ?: 0,
    packageName = packageName ?: "",
    price = price ?: 0.0,
    qr = qr ?: "",
    validity = validity,
    validityType = ESimArchiveValidityType.getType(type = validityType),
    logo = logo ?: "",
    options = ESimArchiveItemOptions(
        activationEnable = options?.activationEnable ?: false
    )
)

/**
 * A missing currency defaults to UAH here and in archive items, whereas the international mapping
 * defaults it to an empty string.
 */
internal fun ESimOperatorPackageResponse.toNational() =
    ESimNationalOperatorPackage(
        benefits = benefits?.map(ESimOperatorPackageBenefitResponse::toDomain)
            ?.sortedBy(ESimNationalOperatorPackageBenefit::sort)
            ?: emptyList(),
        benefitsPage = benefitsPage?.toDomain(),
        currency = currency ?: "UAH",
        id = id ?: 0,
        name = name ?: "",
        operatorId = operatorId ?: "",
        price = price ?: 0.0,
        sort = sort ?: 0,
        logo = logo ?: ""
    )

/**
 * A missing sort becomes 0, so after sortedBy such a benefit precedes any benefit with a positive
 * sort; for sorts 2, null and 1 the order is null, 1, 2. sortedBy is stable, so ties keep their
 * response order.
 */
internal fun ESimOperatorPackageBenefitResponse.toDomain() =
    ESimNationalOperatorPackageBenefit(
        key = key ?: "",
        sort = sort ?: 0,
        value = value ?: ""
    )

/**
 * Blocks are sorted after conversion, and each block also sorts its own benefits, giving two
 * levels of ordering.
 */
internal fun ESimOperatorPackageBenefitsPageResponse.toDomain() =
    ESimNationalOperatorPackageBenefitsPage(
        blocks = blocks?.map(
            ESimOperatorPackageBenefitsPageBlockResponse::toDomain
        )
            ?.sortedBy(ESimNationalOperatorPackageBenefitsPageBlock::sort)
            ?: emptyList(),
        header = header?.let {
            // A header is created only when present, with its absent texts set to empty strings.
            ESimNationalOperatorPackageBenefitsPageHeader(
                image = it.image ?: "",
                text = it.text ?: "",
                title = it.title ?: ""
            )
        }
    )

internal fun ESimOperatorPackageBenefitsPageBlockResponse.toDomain() =
    ESimNationalOperatorPackageBenefitsPageBlock(
        benefits = benefits?.map(ESimOperatorPackageBenefitResponse::toDomain)
            ?.sortedBy(ESimNationalOperatorPackageBenefit::sort)
            ?: emptyList(),
        sort = sort ?: 0,
        title = title ?: ""
    )

/**
 * When getType returns null, the validity type falls back to DAY, so international packages never
 * carry a null validity type, unlike archive items.
 */
internal fun ESimOperatorPackageResponse.toInternational() =
    ESimInternationalOperatorPackage(
        currency = currency ?: "",
        currencyEquivalent = currencyEquivalent ?: "",
        currencyRate = currencyRate ?: "",
        id = id ?: 0,
        name = name ?: "",
        operatorId = operatorId ?: "",
        price = price ?: 0.0,
        priceEquivalent = priceEquivalent ?: 0.0,
        validity = validity ?: "",
        validityType = ESimArchiveValidityType.getType(type = validityType)
            ?: ESimArchiveValidityType.DAY
    )

/**
 * Only the number gets a default; currency and price pass through and may be null.
 */
internal fun ESimOperatorPackageNumberResponse.toModel() = ESimNumberModel(
    value = number ?: "",
    currency = currency,
    price = price
)

/**
 * A missing numeric code becomes 0; missing codeA2, codeA3 and name values become empty strings.
 */
internal fun ESimCountryResponse.toDomain() = ESimCountry(
    code = code ?: 0,
    codeA2 = codeA2 ?: "",
    codeA3 = codeA3 ?: "",
    name = name ?: ""
)

/**
 * message and subMessage become title and subTitle, and a null infoTexts list yields an empty info
 * list.
 */
internal fun ESimPayResponse.toModel() = ESimPayModel(
    title = message ?: "",
    subTitle = subMessage ?: "",
    info = this.infoTexts?.map {
        // Each info entry defaults a missing icon id or text to an empty string.
        ESimPayInfoModel(
            iconId = it.iconId ?: "",
            text = it.text ?: ""
        )
    } ?: emptyList()
)

/**
 * A missing commission becomes 0.0, so by its value alone a zero commission looks the same as an
 * absent one.
 */
internal fun ESimCommissionResponse.toDomain() = ESimCommissionModel(
    value = commission ?: 0.0,
    currency = currency ?: ""
)

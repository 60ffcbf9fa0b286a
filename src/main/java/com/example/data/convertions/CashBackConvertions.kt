/*
 * Converts cashback responses from the data layer into domain models, with one extension function
 * per response type. Nested responses are converted by calling the matching function on them, so
 * texts, options, categories, charity and the payout promo are built along the way. Plain fields
 * are copied unchanged. Nested objects and lists are converted only when present, so null stays
 * null. The payout mapping is the exception, filling in defaults for missing numbers, flags and
 * promo strings.
 */
package com.example.data.convertions

import com.example.data.loyaltyPrograms.model.response.AvailableCategoriesBeanResponse
import com.example.data.loyaltyPrograms.model.response.AvailableCategorySubBeanResponse
import com.example.data.loyaltyPrograms.model.response.CashBackDetailsResponse
import com.example.data.loyaltyPrograms.model.response.CashBackGetYipResponse
import com.example.data.loyaltyPrograms.model.response.CashBackInfoModelResponse
import com.example.data.loyaltyPrograms.model.response.CashBackOptionsResponse
import com.example.data.loyaltyPrograms.model.response.CashBackPayoutResponse
import com.example.data.loyaltyPrograms.model.response.CashBackSetOptionsResponse
import com.example.data.loyaltyPrograms.model.response.CashBackTextDetailsResponse
import com.example.data.loyaltyPrograms.model.response.CharityResponse
import com.example.domain.base.AnimationType
import com.example.domain.loyaltyPrograms.model.AvailableCategoriesBean
import com.example.domain.loyaltyPrograms.model.AvailableCategoriesCompanyType
import com.example.domain.loyaltyPrograms.model.AvailableCategorySubBean
import com.example.domain.loyaltyPrograms.model.CashBackCharityModel
import com.example.domain.loyaltyPrograms.model.CashBackDetails
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashBackOptions
import com.example.domain.loyaltyPrograms.model.CashBackPayoutPromoModel
import com.example.domain.loyaltyPrograms.model.CashBackSetOptions
import com.example.domain.loyaltyPrograms.model.CashBackTextDetails
import com.example.domain.loyaltyPrograms.model.CashBackYip
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel

/**
 * Texts and options are converted only when present, so a null stays null. An empty options list
 * gives an empty list, and each option goes through toAvailableOptions.
 */
internal fun CashBackDetailsResponse.toCashBackDetails() : CashBackDetails {
    return CashBackDetails(
        id = id,
        switch = switch,
        infoBackgroundColor = infoBackgroundColor,
        darkThemeInfoBackgroundColor = darkThemeInfoBackgroundColor,
        infoLogoUrl = infoLogoUrl,
        texts = texts?.toCashBackTextDetails(),
        availableOptions = availableOptions?.map { it.toAvailableOptions() }
    )
}

/**
 * Copies the four text fields one to one, with no defaults, so null values reach the domain model
 * unchanged.
 */
internal fun CashBackTextDetailsResponse.toCashBackTextDetails() : CashBackTextDetails {
    return CashBackTextDetails(
        header = header,
        bodyText = bodyText,
        choiceFundHeader = choiceFundHeader,
        switchName = switchName
    )
}

/**
 * Maps a single option, keeping its radioButton value as the response gives it.
 */
internal fun CashBackOptionsResponse.toAvailableOptions() : CashBackOptions {
    return CashBackOptions(
        id = id,
        name = name,
        logoUrl = logoUrl,
        radioButton = radioButton
    )
}

/**
 * Carries the status and message from the set-options call straight into the domain result.
 */
internal fun CashBackSetOptionsResponse.toCashBackSetOptions() : CashBackSetOptions {
    return CashBackSetOptions(
        status = status,
        message = message
    )
}

/**
 * Wraps only the text field. The response's other content, if any, is not carried over.
 */
internal fun CashBackGetYipResponse.toCashBackYip() : CashBackYip {
    return CashBackYip(
        text = text
    )
}

internal fun CharityResponse.toDomain(): CashBackCharityModel {
    return CashBackCharityModel(
        active = active,
        minimalCharge = minimalCharge
    )
}


/**
 * Categories, charity and buttonView are converted only when present. Order goes through toInt and
 * falls back to 0 when absent, so the domain order is never null. For example, a missing order
 * gives 0.
 */
internal fun CashBackInfoModelResponse.toDomain(): CashBackInfoModel =
    CashBackInfoModel(
        availability = availability,
        isLocked = isLocked,
        warningMessage = warningMessage,
        categoriesSelected = categoriesSelected,
        canMakePayout = canMakePayout,
        minimalCharge = minimalCharge,
        currentCashbackAmount = currentCashbackAmount,
        totalCashbackWithdrawn = totalCashbackWithdrawn,
        availableCategoriesWeight = availableCategoriesWeight,
        categories = categories?.toDomain(),
        cardPayOut = cardPayOut,
        totalCashbackAmount = totalCashbackAmount,
        textAccum = textAccum,
        charity = charity?.toDomain(),
        order = order?.toInt() ?: 0,
        canChooseAllPartnerCategories = canChooseAllPartnerCategories,
        buttonView = buttonView?.toDomain()
    )

/**
 * Bank and partner lists are converted separately, each element through the
 * AvailableCategorySubBeanResponse overload. A null list stays null rather than becoming empty.
 */
internal fun AvailableCategoriesBeanResponse.toDomain(): AvailableCategoriesBean =
    AvailableCategoriesBean(
        bank = bank?.map { it.toDomain() },
        partner = partner?.map { it.toDomain() }
    )

/**
 * The raw companyType value is resolved through AvailableCategoriesCompanyType.getByType. Every
 * other field is copied as is.
 */
internal fun AvailableCategorySubBeanResponse.toDomain(): AvailableCategorySubBean =
    AvailableCategorySubBean(
        id = id,
        categoryId = categoryId,
        percent = percent,
        companyType = AvailableCategoriesCompanyType.getByType(companyType),
        title = title,
        percentCredit = percentCredit,
        color = color,
        iconUrl = iconUrl,
        description = description,
        condition = condition,
        amount = amount,
        canBeChanged = canBeChanged,
        product = product,
        selected = selected,
        // Only one level of nesting is mapped; the nested bean gets no sub-category of its own
        subCategory = subCategory?.let {
            // The nested bean is built inline with the same field mapping as the outer bean. Any
            // change to the outer mapping has to be repeated here.
            AvailableCategorySubBean(
                id = it.id,
                categoryId = it.categoryId,
                percent = it.percent,
                companyType = AvailableCategoriesCompanyType.getByType(it.companyType),
                title = it.title,
                percentCredit = it.percentCredit,
                color = it.color,
                iconUrl = it.iconUrl,
                description = it.description,
                amount = it.amount,
                canBeChanged = it.canBeChanged,
                product = it.product,
                selected = it.selected,
                condition = it.condition,
                subCategory = null,
                weight = it.weight
            )
        },
        weight = weight
    )

/**
 * Null ids become 0L, null amounts and taxes become 0.0, and a null showPromo becomes false.
 * possiblePayoutAmount is taken from totalAmount. A promo model is always built, so with promo
 * null and totalAmount 150.0 the result has empty promoImage and deeplink and a payout of 150.0.
 * needToSendAnalytics is set to true on every mapped payout.
 */
internal fun CashBackPayoutResponse.toDomain(): CashbackPayoutModel =
    CashbackPayoutModel(
        clientId = clientId ?: 0L,
        amountCharge = amountCharge ?: 0.0,
        taxPdfo = taxPdfo ?: 0.0,
        taxMilitary = taxMilitary ?: 0.0,
        id = id ?: 0L,
        cancelTimer = cancelTimer,
        animationType = AnimationType.getByName(showAnimation),
        paymentId = paymentId,
        possiblePayoutAmount = totalAmount ?: 0.0,
        showPromo = showPromo ?: false,
        promo = CashBackPayoutPromoModel(
            promoImage = promo?.promoImage ?: "",
            deeplink = promo?.deeplink ?: ""
        ),
        needToSendAnalytics = true
    )

/*
 * Maps the loans main-page part-payment response onto domain models, one extension per response
 * type, with the top-level toModel calling the nested ones for promos, texts, styles and validity.
 * Missing strings usually become empty strings, missing lists become empty lists and "Y" flags
 * become booleans, while absent nested objects stay null.
 */
package com.example.data.convertions

import com.example.data.loans.models.response.HowToUseResponse
import com.example.data.loans.models.response.MainPagePartPaymentsResponse
import com.example.data.loans.models.response.PromoResponse
import com.example.data.loans.models.response.ShortResponse
import com.example.data.loans.models.response.StylesResponse
import com.example.data.loans.models.response.TextsMainResponse
import com.example.data.loans.models.response.TextsPromoResponse
import com.example.data.loans.models.response.ValidityResponse
import com.example.domain.loans.model.GradientType
import com.example.domain.loans.model.HowToUseModel
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loans.model.PromoModel
import com.example.domain.loans.model.ShortModel
import com.example.domain.loans.model.StylesModel
import com.example.domain.loans.model.TextsMainModel
import com.example.domain.loans.model.TextsPromoModel
import com.example.domain.loans.model.ValidityModel

/**
 * Flag value meaning true; it is compared case-insensitively, so "y" counts as well.
 */
private const val POSITIVE = "Y"

/**
 * A missing paypartsExist reads as false and a missing promo list as empty, while limit and texts
 * keep their nullability.
 */
fun MainPagePartPaymentsResponse.toModel(): MainPagePartPaymentsModel = MainPagePartPaymentsModel(
    limit = limit,
    paypartsExist = paypartsExist ?: false,
    promoList = promoList?.map { it.toModel() } ?: emptyList(),
    texts = texts?.toModel()
)

/**
 * isNew is true only for "Y" in any case; a missing value or any other value, such as "N", gives
 * false.
 */
fun PromoResponse.toModel(): PromoModel =
    PromoModel(
        icon = icon ?: "",
        id = id ?: "",
        isNew = isNew.equals(POSITIVE, ignoreCase = true),
        store = store ?: "",
        storeUrl = storeUrl ?: "",
        style = style?.toModel(),
        texts = texts?.toModel(),
        validity = validity?.toModel()
    )

/**
 * Unlike ShortResponse below, the three language strings are passed through without empty-string
 * defaults.
 */
fun ValidityResponse.toModel(): ValidityModel = ValidityModel(en, ru, uk)

fun TextsPromoResponse.toModel(): TextsPromoModel =
    TextsPromoModel(short = short?.toModel())

fun ShortResponse.toModel(): ShortModel = ShortModel(en ?: "", ru ?: "", uk ?: "")

/**
 * isGrad follows the same "Y" rule as isNew, and the gradient type lookup receives the raw type
 * value.
 */
fun StylesResponse.toModel(): StylesModel = StylesModel(
    border = border ?: "",
    color = color ?: "",
    color1 = color1 ?: "",
    color2 = color2 ?: "",
    colorDate = colorDate ?: "",
    colorText = colorText ?: "",
    isGrad = grad.equals(POSITIVE, ignoreCase = true),
    type = GradientType.getType(type)
)

fun TextsMainResponse.toModel(): TextsMainModel = TextsMainModel(
    anyParts = anyParts, connectedMagasins = connectedMagasins, howToIncrease = howToIncrease,
    howToUse = howToUse, howToUseName = howToUseName, limit = limit, limitValue = limitValue,
    magasins = magasins, moreParts = moreParts, title = title
)

fun HowToUseResponse.toModel(): HowToUseModel = HowToUseModel(x1, x2, x3, x4)

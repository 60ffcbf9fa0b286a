/*
 * Maps P2P and R2P network responses into domain models, with one extension function per response
 * type. The top-level converters call the nested ones for destination, rates, currency
 * availability, info block, promo banner and card aliases, and each nested value is mapped only
 * when it is present. Most fields pass through unchanged. A few converters substitute defaults,
 * parse flags to Boolean, or resolve values through AnimationType and ConfirmWayType lookups.
 * P2pResponse keeps hashPanB only when paymentTypeCode equals "K2KAVO" exactly. Both success
 * converters attach a BaseConfirm only when confirmRef is non-null.
 */
package com.example.data.convertions

import com.example.data.p2p.model.response.CanBuyCurrencyResponse
import com.example.data.p2p.model.response.CardAliasResponse
import com.example.data.p2p.model.response.DestinationResponse
import com.example.data.p2p.model.response.GetR2pResponse
import com.example.data.p2p.model.response.InfoBlockResponse
import com.example.data.p2p.model.response.P2pAliasResponse
import com.example.data.p2p.model.response.P2pResponse
import com.example.data.p2p.model.response.P2pSuccessResponse
import com.example.data.p2p.model.response.PromoBannerResponse
import com.example.data.p2p.model.response.R2pConstructorResponse
import com.example.data.p2p.model.response.R2pSuccessResponse
import com.example.data.p2p.model.response.RatesResponse
import com.example.domain.base.AnimationType
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmWayType
import com.example.domain.p2p.model.CanBuyCurrency
import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.p2p.model.DestinationModel
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.model.InfoBlock
import com.example.domain.p2p.model.P2pAliasModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.p2p.model.PromoBanner
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel
import com.example.domain.p2p.model.RatesModel

/**
 * Перетворює об'єкт відповіді [P2pResponse] у модель [P2pModel].
 */
internal fun P2pResponse.toP2pModel(): P2pModel = P2pModel(
    comissA = comissA,
    comissB = comissB,
    rate = rate,
    amountUAH = amountUAH,
    destination = destination?.toDestinationModel(),
    paymentId = paymentId,
    rates = rates?.toRatesModel(),
    isForeign = isForeign,
    hashPanB = if ("K2KAVO" == paymentTypeCode) hashPanB else null,
    paymentTypeCode = paymentTypeCode,
    needName = needName,
    fName = fName,
    lName = lName,
    sendCurrency = currency,
    sendAmount = amount,
    canBuyCurrency = canBuyCurrency?.toModel(),
    infoBlock = infoBlock?.toModel(),
)

/**
 * Перетворює [R2pConstructorResponse] у [R2pConstructorModel].
 */
internal fun R2pConstructorResponse.toModel(): R2pConstructorModel {
    // Copies the payment id and both commission values as they are, with no defaults applied.
    return R2pConstructorModel(
        paymentId = this.paymentId,
        comissA = this.comissA,
        comissB = this.comissB,
    )
}

/**
 * Converts an R2P success response into R2pSuccessModel, resolving showAnimation through
 * AnimationType.getByName and deriving the optional confirmation from confirmRef and confirmWay.
 */
internal fun R2pSuccessResponse.toR2pModel(): R2pSuccessModel {
    return R2pSuccessModel(
        requestTo = this.requestTo,
        requestAmount = this.requestAmount,
        recieveToCard = this.recieveToCard,
        message = this.message,
        destination = this.destination,
        showAnimation = AnimationType.getByName(this.showAnimation),
        cancelTimer = this.cancelTimer,
        baseConfirm = if (this.confirmRef != null) {
            // BaseConfirm is built by position: confirmRef first, the confirm way resolved from
            // confirmWay second, the response message sixth, and the other six slots null;
            // reordering BaseConfirm's parameters would silently shift these values.
            BaseConfirm(
                this.confirmRef,
                ConfirmWayType.getByType(this.confirmWay),
                null,
                null,
                null,
                this.message,
                null,
                null,
                null,
            )
        } else {
            // Without confirmRef no confirmation is attached, even if confirmWay is set.
            null
        },
    )
}

/**
 * Copies the banner image and deeplink unchanged; toP2pSuccessModel calls it only when a banner is
 * present.
 */
internal fun PromoBannerResponse.toModel() : PromoBanner = PromoBanner(
    promoImage = this.promoImage,
    deeplink = this.deeplink,
)

/**
 * Copies the receiver, requested amount, comment and panB field for field, with no defaults.
 */
internal fun GetR2pResponse.toR2pModel(): GetR2pModel {
    return GetR2pModel(
        reciever = this.reciever,
        requestAmount = this.requestAmount,
        requestComment = this.requestComment,
        panB = this.panB
    )
}

/**
 * Перетворює [CanBuyCurrencyResponse] у [CanBuyCurrency].
 */
internal fun CanBuyCurrencyResponse.toModel(): CanBuyCurrency {
    // A missing amount becomes 0.0 and a missing currency an empty string, so the model never
    // receives null for either.
    return CanBuyCurrency(
        amount = this.amount ?: 0.0,
        currency = this.currency.orEmpty()
    )
}

/**
 * Перетворює [InfoBlockResponse] у [InfoBlock].
 */
internal fun InfoBlockResponse.toModel(): InfoBlock {
    // Text and icon are copied without defaults, so a null in the response stays null.
    return InfoBlock(
        text = this.text,
        icon = this.icon
    )
}

/**
 * Перетворює [RatesResponse] у [RatesModel].
 */
internal fun RatesResponse.toRatesModel(): RatesModel {
    // All eight rate fields are copied one-to-one, with no conversion or defaults.
    return RatesModel(
        ccyA = this.ccyA,
        ccyAd = this.ccyAd,
        ccyB = this.ccyB,
        ccyBd = this.ccyBd,
        rateA = this.rateA,
        rateB = this.rateB,
        sumA = this.sumA,
        sumB = this.sumB,
    )
}

/**
 * Перетворює [DestinationResponse] у [DestinationModel].
 */
internal fun DestinationResponse.toDestinationModel(): DestinationModel {
    // Called from toP2pModel only when the response has a destination.
    return DestinationModel(
        text = this.text,
        topic = this.topic,
        cardLogoUrl = this.cardLogoUrl,
    )
}

/**
 * Конвертує [P2pAliasResponse] у [P2pAliasModel].
 */
internal fun P2pAliasResponse.toP2pAliasModel(): P2pAliasModel = P2pAliasModel(
    active = active,
    cardMain = cardMain?.toCardAliasModel(),
    cardsAdditional = cardsAdditional?.map { it.toCardAliasModel() },
)

/**
 * Конвертує [CardAliasResponse] у [CardAliasModel].
 */
internal fun CardAliasResponse.toCardAliasModel(): CardAliasModel = CardAliasModel(
    designId = designId,
    hash = hash,
    mask = mask,
    name = name
)

/**
 * Converts a P2P success response; each flag goes through toBoolean, which for Kotlin strings
 * gives true only for "true" in any case, so "1" or "yes" become false, while a null flag stays
 * null.
 */
internal fun P2pSuccessResponse.toP2pSuccessModel(): P2pSuccessModel {
    // animationType comes from showAnimation via AnimationType.getByName, and promoBanner is
    // mapped only when present.
    return P2pSuccessModel(
        cancelTimer = cancelTimer,
        popupReferal = popupReferal,
        saveTemplate = saveTemplate?.toBoolean(),
        showLeaveACommentMarket = showLeaveACommentMarket?.toBoolean(),
        showLeaveACommentMinfin = showLeaveACommentMinfin?.toBoolean(),
        showReceiptBtn = showReceiptBtn?.toBoolean(),
        animationType = AnimationType.getByName(showAnimation),
        promoBanner = promoBanner?.toModel(),
        baseConfirm = if (confirmRef != null) {
            // Uses the same positional layout as in toR2pModel, so changes to BaseConfirm must be
            // applied to both places.
            BaseConfirm(
                confirmRef,
                ConfirmWayType.getByType(confirmWay),
                null,
                null,
                null,
                message,
                null,
                null,
                null,
            )
        } else {
            // A missing confirmRef means no confirmation step, whatever confirmWay holds.
            null
        }
    )
}

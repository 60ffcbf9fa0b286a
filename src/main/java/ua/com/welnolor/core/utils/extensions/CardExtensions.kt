package ua.com.welnolor.core.utils.extensions

import com.example.domain.cardList.model.Card
import ua.com.welnolor.core.modules.main.card_reissue.CardFopState

/** A business (MSB) card: it carries a cardTypeMsb. A null card is not one. */
fun Card?.isMsb(): Boolean = !this?.cardTypeMsb.isNullOrEmpty()

/** A business card other than the red legal-entity card. */
@JvmName("isMsbAndNotRedCard")
fun Card?.isMsbAndNotRed(): Boolean =
    isMsb() && this?.cardTypeMsb != CardFopState.RED_CARD_LEGAL.type

val Card?.isMsbAndNotRed: Boolean
    @JvmName("getIsMsbAndNotRed") get() = isMsbAndNotRed()

fun isMsbAndNotRed(card: Card?): Boolean = card.isMsbAndNotRed()

/** A card of a sole proprietor (FOP). */
@JvmName("isFopCard")
fun Card?.isFop(): Boolean = this?.cardTypeMsb == CardFopState.BLUE_CARD_FOP.type

val Card?.isFop: Boolean
    @JvmName("getIsFop") get() = isFop()

fun isFop(card: Card?): Boolean = card.isFop()

/** A card of the Diia programs. */
@JvmName("isDiiaProgramsCard")
fun Card?.isDiiaPrograms(): Boolean = this?.partnerProduct == Card.PartnerProduct.diia_card

val Card?.isDiiaPrograms: Boolean
    @JvmName("getIsDiiaPrograms") get() = isDiiaPrograms()

fun isDiiaPrograms(card: Card?): Boolean = card.isDiiaPrograms()

/** A Diia card of the old kind. */
@JvmName("isOldDiiaCardCard")
fun Card?.isOldDiiaCard(): Boolean = this?.partnerProduct == Card.PartnerProduct.diia_card_old

val Card?.isOldDiiaCard: Boolean
    @JvmName("getIsOldDiiaCard") get() = isOldDiiaCard()

fun isOldDiiaCard(card: Card?): Boolean = card.isOldDiiaCard()

/** A "made in Ukraine" partner card. */
fun getMadeInUkraine(card: Card?): Boolean = card?.partnerProduct == Card.PartnerProduct.made_in_ukraine

/** A kid card. */
fun Card?.isKidCard(): Boolean = this?.partnerProduct == Card.PartnerProduct.KID

/** A kid card shown in the parent's wallet: a kid card held by another person. */
fun Card?.getKidCardInParent(): Boolean = isKidCard() && this?.isThirdPersonCard == true

/** A card of a legal entity (card_legal, red or blue), not of a sole proprietor. */
fun isBusiness(card: Card?): Boolean = card?.cardTypeMsb == CardFopState.RED_CARD_LEGAL.type ||
    card?.cardTypeMsb == CardFopState.BLUE_CARD_LEGAL.type

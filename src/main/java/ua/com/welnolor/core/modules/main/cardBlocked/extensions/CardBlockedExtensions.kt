/*
 * Maps each link type of an additional button on a card-error description to the drawable shown
 * with it, so a screen can pick an icon from the link value alone.
 */
package ua.com.welnolor.core.modules.main.cardBlocked.extensions

import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonLink

import ua.com.welnolor.R

fun CardErrorDescriptionAdditionalButtonLink.getIconByLink(): Int {
    // The when covers every constant with no else branch, so a new link constant will not compile
    // until it gets an icon here; OTHER falls back to the yellow error icon.
    return when(this) {
        CardErrorDescriptionAdditionalButtonLink.BANKS_MAP -> R.drawable.ic_map_pin
        CardErrorDescriptionAdditionalButtonLink.REPLENISH_CARD -> R.drawable.ic_new_replenaish_card
        CardErrorDescriptionAdditionalButtonLink.ASK_QUESTION -> R.drawable.ic_new_message
        CardErrorDescriptionAdditionalButtonLink.UNLOCK_CARD -> R.drawable.ic_new_unlock
        CardErrorDescriptionAdditionalButtonLink.OPEN_VIRTUAL_CARD -> R.drawable.ic_sub_card
        CardErrorDescriptionAdditionalButtonLink.PAY_UKRAINE -> R.drawable.ic_doc_ua_trident_green
        CardErrorDescriptionAdditionalButtonLink.REOPEN -> R.drawable.ic_credit_card_payment
        CardErrorDescriptionAdditionalButtonLink.OTHER -> R.drawable.ic_yellow_error
    }
}

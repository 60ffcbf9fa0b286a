/*
 * Maps a card to the drawable that pictures it on the reissue screens and sets that drawable on an
 * ImageView.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.widget.ImageView
import com.example.domain.cardList.model.Card
import ua.com.welnolor.R

object ReissueCardIconHelper {
    /**
     * The checks run top to bottom and the first match wins: partner product first, then the
     * cardTypeMsb strings, then product KDV. Anything else, including a null card, gets the green
     * icon. For example, a card whose partnerProduct is ATB gets the ATB icon even when its
     * cardTypeMsb is red_card_legal.
     */
    private fun getIconByCard(card: Card?): Int {
        return if (card?.partnerProduct == Card.PartnerProduct.EP) {
            R.drawable.icon_e_pidtrumka_card_new
        } else if (card?.partnerProduct == Card.PartnerProduct.EV) {
            R.drawable.icon_e_vidnovlennya_card_new
        } else if (card?.partnerProduct == Card.PartnerProduct.VG) {
            R.drawable.icon_vygoda_card_new
        } else if (card?.partnerProduct == Card.PartnerProduct.KID) {
            R.drawable.icon_kid_card_new
        } else if (card?.partnerProduct == Card.PartnerProduct.bolt_passenger) {
            R.drawable.icon_bolt_card_new
        } else if (card?.partnerProduct == Card.PartnerProduct.made_in_ukraine) {
            R.drawable.icon_national_cashb_card_new
        } else if (card?.partnerProduct == Card.PartnerProduct.diia_card) {
            // diia_card and diia_card_old share one drawable.
            R.drawable.icon_card_diya_new_scin
        } else if (card?.partnerProduct == Card.PartnerProduct.diia_card_old) {
            R.drawable.icon_card_diya_new_scin
        } else if (card?.partnerProduct == Card.PartnerProduct.ATB) {
            R.drawable.icon_atb_card_new
        } else if (card?.cardTypeMsb == "red_card_legal") {
            R.drawable.icon_red_card_new
        } else if (card?.cardTypeMsb == "blue_card_fop" || card?.cardTypeMsb == "blue_card_legal") {
            R.drawable.icon_blue_card_new
        } else if (card?.product == "KDV") {
            R.drawable.icon_yellow_card_new
        } else {
            R.drawable.icon_green_card_new
        }
    }

    fun setCardImage(card: Card?, view: ImageView) {
        view.setImageResource(getIconByCard(card))
    }
}

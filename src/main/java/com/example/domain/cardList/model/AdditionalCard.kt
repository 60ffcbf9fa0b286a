/*
 * Defines the shared Parcelable contract for card list entries: hash identifiers, visibility,
 * ordering and a replaceable design. compare decides whether two entries count as the same for
 * display purposes.
 */
package com.example.domain.cardList.model

import android.os.Parcelable

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel

interface AdditionalCard : Parcelable {
    val hashPan: String
    val hashPanAcc: String
    val hidden: Boolean
    val order: Int
    var design: CardDesign

    fun compare(card: AdditionalCard?): Boolean {
        // A null card gives a null order, which never equals order, so the result is false. The &&
        // then skips card.hashPan.
        var equal = card?.order == order && card.hashPan == hashPan
        if (card is Card && this is Card)
            equal = equal && card.descriptionStatus == this.descriptionStatus
                    && card.availableBalance == this.availableBalance
                    && card.design == this.design
        else if (card is EnemyLossesModel && this is EnemyLossesModel)
            // EnemyLossesModel or MyCarModel pairs, and mixed-type pairs, keep only the order and
            // hashPan match.
            equal = equal
        else if (card is MyCarModel && this is MyCarModel)
            equal = equal

        return equal
    }
}

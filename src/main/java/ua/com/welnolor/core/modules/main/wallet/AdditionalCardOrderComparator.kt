/*
 * Sorts AdditionalCard items in ascending order of their order field, comparing two cards with
 * compareValues.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.cardList.model.AdditionalCard

import java.util.Comparator

class AdditionalCardOrderComparator : Comparator<AdditionalCard> {
    override fun compare(o1: AdditionalCard, o2: AdditionalCard): Int {
        return compareValues(o1.order, o2.order)
    }
}

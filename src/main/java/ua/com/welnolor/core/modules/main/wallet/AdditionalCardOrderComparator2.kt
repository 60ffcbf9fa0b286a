/*
 * Compares AdditionalCard items by order via compareValues, matching
 * AdditionalCardOrderComparator's ascending order.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.cardList.model.AdditionalCard

import java.util.Comparator

class AdditionalCardOrderComparator2 : Comparator<AdditionalCard> {
    override fun compare(o1: AdditionalCard, o2: AdditionalCard): Int {
        return compareValues(o1.order, o2.order)
    }
}

/*
 * Orders cards by balance minus limit, largest first. For example, a card with balance 500 and
 * limit 200 (300) sorts before one with balance 100 and limit 0 (100).
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.cardList.model.Card

import java.util.Comparator

import kotlin.comparisons.compareValues

class FragmentEnvironmentViewModelImplLoanConstructorComparator : Comparator<Card> {
    override fun compare(o1: Card, o2: Card): Int {
        return compareValues(o2.balance - o2.limit, o1.balance - o1.limit)
    }

}

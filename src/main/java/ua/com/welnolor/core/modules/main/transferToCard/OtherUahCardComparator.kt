/*
 * Ranks cards by one test: product neither KDV nor KUN, currency UAH, balance above zero.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.cardList.model.Card
import kotlin.comparisons.compareValues

@Suppress("RedundantLambdaOrAnonymousObject")
internal class OtherUahCardComparator : Comparator<Card> {
    /**
     * Two passing cards, or two failing ones, compare as 0.
     */
    override fun compare(p0: Card, p1: Card): Int = compareValues(
        (p0.product != "KDV" && p0.product != "KUN") && p0.currency == "UAH" && p0.balance > 0.0,
        (p1.product != "KDV" && p1.product != "KUN") && p1.currency == "UAH" && p1.balance > 0.0
    )
}

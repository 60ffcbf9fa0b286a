/*
 * Ranks cards by whether each is a KUN card with a positive balance, gated on the two held cards
 * having different refContract values.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.cardList.model.Card
import kotlin.comparisons.compareValues

@Suppress("RedundantLambdaOrAnonymousObject")
internal class KunCardComparator(
    private val cardFrom: Card?,
    private val cardTo: Card?
) : Comparator<Card> {
    override fun compare(o1: Card, o2: Card): Int {
        // The refContract check reads only cardFrom and cardTo, so it is the same for both sides;
        // if both are null, the values match and no card passes.
        val first = o1.product == "KUN" && cardFrom?.refContract != cardTo?.refContract && o1.balance > 0.0
        val second = o2.product == "KUN" && cardFrom?.refContract != cardTo?.refContract
                && o2.balance > 0.0
        return compareValues(first, second)
    }
}

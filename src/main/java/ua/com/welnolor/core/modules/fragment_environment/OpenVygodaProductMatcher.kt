/*
 * Predicate that accepts only cards whose product is exactly "vygoda", compared case-sensitively.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.virtualCard.models.AvailableCardModel

internal object OpenVygodaProductMatcher : (AvailableCardModel) -> Boolean {

    override fun invoke(it: AvailableCardModel): Boolean {
        return it.product == "vygoda"
    }
}

/*
 * Matches an available card only when its currency code, card type and product all equal the fixed
 * values below.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.core.api.Consts
import com.example.domain.virtualCard.models.AvailableCardModel

internal object FindVirtualCardPredicate : (AvailableCardModel) -> Boolean {

    /**
     * A null currencyCode gives null == true, which is false, so such cards never match.
     */
    override fun invoke(item: AvailableCardModel): Boolean =
        item.currencyCode?.equals(Consts.UAH_CURRENCY_CODE) == true && item.cardType == "KDV" && item.product == "virtual"
}

/*
 * Opens manual number entry on the back stack, passing the card order and the possibly null number
 * in a bundle.
 */
package ua.com.welnolor.core.modules.cardOrder.cardCvc

import androidx.core.os.bundleOf
import com.example.domain.cardOrder.model.CardOrder

open class CardOrderCvcNavigatorImpl : CardOrderCvcNavigator() {
    override fun goToNumberManualInput(cardOrder: CardOrder, number: String?) {
        // The receiving fragment must read these exact keys, "CARD_ORDER" and "card_number_new",
        // so renaming either one here breaks the handoff.
        showFragmentBackStack(CardOrderNumberManualInputFragment(),
            bundleOf("CARD_ORDER" to cardOrder, "card_number_new" to number), true)
    }
}

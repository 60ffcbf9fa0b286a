/*
 * Callback that passes each received LoyaltyProgramVygodaPoints value to the navigator's
 * goToVygodaCashback route.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import ua.com.welnolor.core.modules.main.wallet.cards.CardNavigator

internal class VygodaCashbackHandler(private val navigator: CardNavigator) : (LoyaltyProgramVygodaPoints) -> Unit {

    override fun invoke(value: LoyaltyProgramVygodaPoints) {
        navigator.goToVygodaCashback(value)
    }
}

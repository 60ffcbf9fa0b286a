package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints

/**
 * Adapts CardNavigator.goToVygodaCashback to a one-argument function, passing each
 * LoyaltyProgramVygodaPoints value to the navigator without change.
 */
internal class CardNavigatorGoToVygodaCashback(
    private val navigator: CardNavigator,
) : Function1<LoyaltyProgramVygodaPoints, Unit> {
    override fun invoke(p1: LoyaltyProgramVygodaPoints) {
        navigator.goToVygodaCashback(p1)
    }
}

package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.debit.model.DebitModel

/**
 * Adapts CardNavigator.goToDebtsNew to a one-argument function that forwards every DebitModel it
 * receives.
 */
internal class CardNavigatorGoToDebtsNew(
    private val navigator: CardNavigator,
) : Function1<DebitModel, Unit> {
    override fun invoke(p1: DebitModel) {
        navigator.goToDebtsNew(p1)
    }
}

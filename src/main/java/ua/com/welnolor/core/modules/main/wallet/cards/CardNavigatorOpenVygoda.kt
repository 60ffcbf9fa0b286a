package ua.com.welnolor.core.modules.main.wallet.cards

import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel

/**
 * Wraps openVygoda as a function value and keeps a strong reference to the navigator.
 */
internal class CardNavigatorOpenVygoda(
    private val navigator: CardNavigator,
) : Function1<OpenVygodaModel, Unit> {
    override fun invoke(p1: OpenVygodaModel) {
        navigator.openVygoda(p1)
    }
}

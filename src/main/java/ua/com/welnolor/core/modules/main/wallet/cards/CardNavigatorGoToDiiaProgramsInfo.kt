package ua.com.welnolor.core.modules.main.wallet.cards

/**
 * Forwards each URL string to CardNavigator.goToDiiaProgramsInfo, as a one-argument function.
 */
internal class CardNavigatorGoToDiiaProgramsInfo(
    private val navigator: CardNavigator,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        navigator.goToDiiaProgramsInfo(p1)
    }
}

/*
 * Callback passing each received string to the navigator's goToDiiaProgramsInfo route.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import ua.com.welnolor.core.modules.main.wallet.cards.CardNavigator

internal class DiiaProgramsInfoHandler(private val navigator: CardNavigator) : (String) -> Unit {

    override fun invoke(value: String) {
        navigator.goToDiiaProgramsInfo(value)
    }
}

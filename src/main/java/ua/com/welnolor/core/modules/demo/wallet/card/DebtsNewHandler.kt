/*
 * Callback that sends each received DebitModel to the navigator's goToDebtsNew route.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import com.example.domain.debit.model.DebitModel
import ua.com.welnolor.core.modules.main.wallet.cards.CardNavigator

internal class DebtsNewHandler(private val navigator: CardNavigator) : (DebitModel) -> Unit {

    override fun invoke(value: DebitModel) {
        navigator.goToDebtsNew(value)
    }
}

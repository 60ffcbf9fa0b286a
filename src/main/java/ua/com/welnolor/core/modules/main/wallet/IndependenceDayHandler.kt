/*
 * Function object that hands an IndependenceDayModel to the wallet navigator's gotoIndependenceDay
 * method.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.independenceDay.model.IndependenceDayModel

class IndependenceDayHandler(
    private val walletNavigator: WalletNavigator
):(IndependenceDayModel)->Unit {
    override fun invoke(it: IndependenceDayModel) {
        walletNavigator.gotoIndependenceDay(it)
    }
}

/*
 * Function object that opens the debts screen through the wallet navigator for a given DebitModel.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.debit.model.DebitModel

class DebtsNewHandler(
    private val walletNavigator: WalletNavigator
) : (DebitModel) -> Unit {
    override fun invoke(debitModel: DebitModel) {
        walletNavigator.goToDebtsNew(debitModel)
    }
}

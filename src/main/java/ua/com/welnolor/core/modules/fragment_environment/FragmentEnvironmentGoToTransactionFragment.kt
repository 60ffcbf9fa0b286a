/*
 * Adapts navigator.goToTransactionFragment to a (TransactionModel) -> Unit, so a callback holder
 * can pass one transaction straight to the navigator.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.card_statement.model.TransactionModel

class FragmentEnvironmentGoToTransactionFragment(
  private val navigator: FragmentEnvironmentNavigator
) : (TransactionModel) -> Unit {

  override fun invoke(transaction: TransactionModel) {
    navigator.goToTransactionFragment(transaction)
  }
}

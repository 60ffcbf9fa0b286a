/*
 * Adapts navigator.goToLockedTransactions to a (LockedTransactionsModel) -> Unit, so code holding
 * only a callback can hand the model to the navigator unchanged.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.actualizationDocuments.model.LockedTransactionsModel

class FragmentEnvironmentGoToLockedTransactions(
  private val navigator: FragmentEnvironmentNavigator
) : (LockedTransactionsModel) -> Unit {

  override fun invoke(lockedTransactions: LockedTransactionsModel) {
    navigator.goToLockedTransactions(lockedTransactions)
  }
}

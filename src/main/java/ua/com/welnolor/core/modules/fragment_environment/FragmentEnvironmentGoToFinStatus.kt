/*
 * Lets a caller reach navigator.goToFinStatus through a function type, passing the list of
 * FinanceStatusButtonModel on as received, even when it is empty.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel

class FragmentEnvironmentGoToFinStatus(
  private val navigator: FragmentEnvironmentNavigator
) : (List<FinanceStatusButtonModel>) -> Unit {

  override fun invoke(buttons: List<FinanceStatusButtonModel>) {
    navigator.goToFinStatus(buttons)
  }
}

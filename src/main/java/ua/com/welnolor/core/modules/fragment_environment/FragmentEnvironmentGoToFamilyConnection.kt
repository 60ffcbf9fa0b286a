/*
 * Callback wrapper around navigator.goToFamilyConnection; invoking it forwards the received
 * TiesModel to the navigator and does nothing else.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.actualizationDocuments.model.TiesModel

class FragmentEnvironmentGoToFamilyConnection(
  private val navigator: FragmentEnvironmentNavigator
) : (TiesModel) -> Unit {

  override fun invoke(ties: TiesModel) {
    navigator.goToFamilyConnection(ties)
  }
}

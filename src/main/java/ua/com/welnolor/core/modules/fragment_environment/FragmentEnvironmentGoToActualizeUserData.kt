/*
 * Turns navigator.goToActualizeUserData into a plain callback, so invoking it passes the given
 * ActualizationNextStepModel straight to the navigator with no other step.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel

class FragmentEnvironmentGoToActualizeUserData(
  private val navigator: FragmentEnvironmentNavigator
) : (ActualizationNextStepModel) -> Unit {

  override fun invoke(nextStep: ActualizationNextStepModel) {
    navigator.goToActualizeUserData(nextStep)
  }
}

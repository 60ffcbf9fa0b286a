/*
 * Callback wrapper around navigator.gotoIndependenceDay; each call forwards the received
 * IndependenceDayModel to the navigator unchanged.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.independenceDay.model.IndependenceDayModel

class FragmentEnvironmentGotoIndependenceDay(
  private val navigator: FragmentEnvironmentNavigator
) : (IndependenceDayModel) -> Unit {

  override fun invoke(independenceDay: IndependenceDayModel) {
    navigator.gotoIndependenceDay(independenceDay)
  }
}

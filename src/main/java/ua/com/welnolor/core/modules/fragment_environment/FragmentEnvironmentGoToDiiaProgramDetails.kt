/*
 * Adapts navigator.goToDiiaProgramDetails to a (DiiaProgramDetailsData) -> Unit, forwarding each
 * details object to the navigator with no extra handling.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData

class FragmentEnvironmentGoToDiiaProgramDetails(
  private val navigator: FragmentEnvironmentNavigator
) : (DiiaProgramDetailsData) -> Unit {

  override fun invoke(details: DiiaProgramDetailsData) {
    navigator.goToDiiaProgramDetails(details)
  }
}

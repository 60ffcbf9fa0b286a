/*
 * Callback form of navigator.goToScreenInfo; invoking it hands the given ScreenInfo directly to
 * the navigator.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.cardService.model.ScreenInfo

class FragmentEnvironmentGoToScreenInfo(
  private val navigator: FragmentEnvironmentNavigator
) : (ScreenInfo) -> Unit {

  override fun invoke(screenInfo: ScreenInfo) {
    navigator.goToScreenInfo(screenInfo)
  }
}

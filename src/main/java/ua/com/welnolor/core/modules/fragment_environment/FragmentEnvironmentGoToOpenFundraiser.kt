/*
 * Turns navigator.goToOpenFundraiser into a (PreparePersonalFundModel) -> Unit, passing the
 * received model straight through to the navigator on every invocation.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.help_army.model.PreparePersonalFundModel

class FragmentEnvironmentGoToOpenFundraiser(
  private val navigator: FragmentEnvironmentNavigator
) : (PreparePersonalFundModel) -> Unit {

  override fun invoke(preparePersonalFund: PreparePersonalFundModel) {
    navigator.goToOpenFundraiser(preparePersonalFund)
  }
}

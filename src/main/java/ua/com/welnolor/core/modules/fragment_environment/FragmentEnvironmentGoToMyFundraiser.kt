/*
 * Callback wrapper for navigator.goToMyFundraiser; invoking it sends the received PersonalFundCard
 * to the navigator with no further steps.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard

class FragmentEnvironmentGoToMyFundraiser(
  private val navigator: FragmentEnvironmentNavigator
) : (PersonalFundCard) -> Unit {

  override fun invoke(personalFund: PersonalFundCard) {
    navigator.goToMyFundraiser(personalFund)
  }
}

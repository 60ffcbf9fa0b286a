/*
 * Callback form of FragmentEnvironment.goToGreenCard; each invocation passes the CreateGreenCard
 * argument straight to the fragment.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.insurance.model.CreateGreenCard

class FragmentEnvironmentGoToGreenCard(
  private val fragment: FragmentEnvironment
) : (CreateGreenCard) -> Unit {

  override fun invoke(createGreenCard: CreateGreenCard) {
    fragment.goToGreenCard(createGreenCard)
  }
}

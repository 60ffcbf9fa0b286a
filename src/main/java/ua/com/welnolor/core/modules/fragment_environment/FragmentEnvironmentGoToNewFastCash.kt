/*
 * Exposes navigator.goToNewFastCash as a function value; each call forwards the
 * FastCashModelResponseModel it gets directly to the navigator.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.loans.model.FastCashModelResponseModel

class FragmentEnvironmentGoToNewFastCash(
  private val navigator: FragmentEnvironmentNavigator
) : (FastCashModelResponseModel) -> Unit {

  override fun invoke(fastCash: FastCashModelResponseModel) {
    navigator.goToNewFastCash(fastCash)
  }
}

/*
 * Callback form of FragmentEnvironment.showErrorOsago, passing each ErrorOsago it receives
 * straight to the fragment.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.insurance.model.ErrorOsago

class FragmentEnvironmentShowErrorOsago(
  private val fragment: FragmentEnvironment
) : (ErrorOsago) -> Unit {

  override fun invoke(errorOsago: ErrorOsago) {
    fragment.showErrorOsago(errorOsago)
  }
}

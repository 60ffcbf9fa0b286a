/*
 * Callback form of FragmentEnvironment.goToCaskoNew; each call hands the CreateOsagoModel it
 * receives directly to the fragment.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.insurance.model.CreateOsagoModel

class FragmentEnvironmentGoToCaskoNew(
  private val fragment: FragmentEnvironment
) : (CreateOsagoModel) -> Unit {

  override fun invoke(createOsago: CreateOsagoModel) {
    fragment.goToCaskoNew(createOsago)
  }
}

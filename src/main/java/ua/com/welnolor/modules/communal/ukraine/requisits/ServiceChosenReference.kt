/*
 * Passes each ServiceToChoose it is invoked with straight to onServiceChosen on the
 * RequisitsFragment it holds.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import com.example.domain.communal.model.ServiceToChoose

internal class ServiceChosenReference(private val fragment: RequisitsFragment): (ServiceToChoose) -> Unit {
    override fun invoke(service: ServiceToChoose) {
        fragment.onServiceChosen(service)
    }
}

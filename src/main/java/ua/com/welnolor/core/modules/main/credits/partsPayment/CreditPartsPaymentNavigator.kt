/*
 * Declares the navigation actions of the parts-payment flow. The implementation opens partner
 * lists, point details, directions, external sites and installment screens.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment

import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.PartsPaymentPoint
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class CreditPartsPaymentNavigator : BaseNavigator() {
    abstract fun goToPartners()
    /**
     * Both arguments are nullable, so callers may open the list with no groups or no selected
     * category.
     */
    abstract fun goToPartnersNew(allGroups: PartPaymentGroups?, slectedCategory: PartPaymentGroup?)
    /**
     * Needs both ends of a route, for example the client's position and a chosen point.
     */
    abstract fun goToDirections(origin: Coordinates, destination: Coordinates)
    /**
     * The origin may be null, for example when no client location is known.
     */
    abstract fun goToPointDetails(origin: LatLng?, partPaymentPoint: PartsPaymentPoint)
    abstract fun goToPartPartners(partnersGroups: PartPaymentGroups)
    abstract fun goToSite(site: String)
    abstract fun goToPartPartnersAbout(url: String)
    abstract fun goToInstallmentOldScheme(model: InstallmentLimitModel)
    /**
     * stackFrom is passed through to the opened screen unchanged.
     */
    abstract fun goToTransactionWaiting(model: InstallmentLimitModel, stackFrom: String)
}

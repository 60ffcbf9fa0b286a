/*
 * Declares the navigation contract for the cash refill screen: directions from the client's
 * position to a destination, plus shared keys for intent extras.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.cash

import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class RefillInCashNavigator : BaseNavigator() {
    abstract fun goToDirections(origin: LatLng, destination: Coordinates)

    companion object {
        const val BANK_POINT_EXTRA = "BANK_POINT_EXTRA"
        const val CLIENT_COORDINATES_EXTRA = "CLIENT_COORDINATES_EXTRA"
    }
}

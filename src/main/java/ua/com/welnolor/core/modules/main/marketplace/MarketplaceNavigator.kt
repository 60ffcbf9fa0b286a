/*
 * Declares the marketplace navigation contract on top of ButtonNavigator: the payment success
 * screen, the basket, the mail office screen, and map directions from a LatLng origin to
 * destination coordinates.
 */
package ua.com.welnolor.core.modules.main.marketplace

import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class MarketplaceNavigator : ButtonNavigator() {

    abstract fun goToSuccess(sum: String, title: String, commission: String, address: String)

    abstract fun goToBasket(basket: BasketModel?)

    abstract fun goToMailOffice()

    abstract fun goToDirections(origin: LatLng, destination: Coordinates)
}

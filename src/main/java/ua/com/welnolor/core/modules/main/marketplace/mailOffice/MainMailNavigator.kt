/*
 * Declares the navigation targets these screens use: directions between two coordinates, an
 * address info screen, a result screen for a reissue check, a card choice screen carrying branch
 * details, a point details screen and an external site.
 */
package ua.com.welnolor.core.modules.main.marketplace.mailOffice

import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.GetCardsModel
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.PartsPaymentPoint
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class MainMailNavigator : BaseNavigator() {
    abstract fun goToDirections(origin: Coordinates, destination: Coordinates)
    abstract fun goToCardCreatedReal(
        data: CardReissueCheck,
        cardId: String?,
        card: Card?,
        changeAdress: Boolean
    )

    abstract fun goToInfoAddress(
        address: String?,
        card: Card?
    )

    /**
     * Only address and data are nullable; every other branch field must be non-null.
     */
    abstract fun goToCardChoose(
        actClient: String,
        cardId: String,
        branchNumber: String,
        city: String,
        region: String,
        cardGetList: GetCardsModel,
        address: String?,
        data: CardReissueCheck?,
    )

    abstract fun goToPointDetails(origin: LatLng?, partPaymentPoint: PartsPaymentPoint)

    abstract fun goToSite(site: String)

}

/*
 * Declares the card screen's navigation actions as abstract methods over BaseNavigator. Callers
 * depend only on this contract, and a subclass decides how each destination opens.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.cardList.model.Card
import com.example.domain.debit.model.DebitModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import com.example.domain.vip.model.AirportServicesModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.fragment_environment.model.OpenVygodaModel

/**
 * Each action takes the model its destination needs; goToBoltInfo is the only one that takes no
 * argument.
 */
abstract class CardNavigator : BaseNavigator() {
    abstract fun goToDiscount(card: Card)
    abstract fun goToDebts(debt: DebitModel)
    abstract fun goToAirportServices(airportServices: AirportServicesModel)
    abstract fun goToVygodaCashback(info: LoyaltyProgramVygodaPoints)
    abstract fun openVygoda(openVgodaModel: OpenVygodaModel)
    abstract fun goToDebtsNew(debt: DebitModel)
    abstract fun goToBoltInfo()
    abstract fun goToDiiaProgramsInfo(url: String)
}

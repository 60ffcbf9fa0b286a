/*
 * Declares the navigation calls for the card-choice flow as abstract methods. It also inherits the
 * handling of account-opening results from OpenFopNavigator, so a concrete subclass decides which
 * screen each call opens.
 */
package ua.com.welnolor.core.modules.main.openNewCard

import com.example.domain.help_army.model.PreparePersonalFundModel
import com.example.domain.virtualCard.models.AutoDeclineModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData

abstract class ChooseNewCardNavigator : OpenFopNavigator() {
    abstract fun goToOpenCard(
        virtualCard: CardData,
        virtualCardInfo: VirtualCardInfo,
    )

    abstract fun goToAddNewCar()
    abstract fun goToAddCarError(title: String?, text: String?)
    abstract fun goToPlatinumInfo(info: VirtualCardInfo)
    abstract fun goToOpenFundraiser(personalFundData: PreparePersonalFundModel)
    /**
     * These two overloads share a name, and Kotlin picks one by the argument's static type:
     * PreparePersonalFundModel or AutoDeclineModel.
     */
    abstract fun goToOpenFundraiserError(personalFundData: PreparePersonalFundModel)
    abstract fun goToOpenFundraiserError(personalFundData: AutoDeclineModel)
}

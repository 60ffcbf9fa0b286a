/*
 * Defines the closed set of actions a wallet button can trigger, as ButtonAction cases that a
 * handler can match exhaustively; actions without context are data objects, and those needing
 * context carry it as fields.
 */
package ua.com.welnolor.core.modules.main.wallet.models

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import ua.com.welnolor.core.models.ButtonAction

/**
 * Sealed, so adding a subclass breaks any exhaustive when over it until the new case is handled.
 */
sealed class WalletButtonAction : ButtonAction {
    data object FopIbanPayments : WalletButtonAction()
    data object IbanPayments : WalletButtonAction()
    data object OtherPayments : WalletButtonAction()
    data object Fines : WalletButtonAction()
    data object ReplenishMobile : WalletButtonAction()
    data object Parking : WalletButtonAction()
    data object Map : WalletButtonAction()
    data object Insurance : WalletButtonAction()
    data object TheVictory : WalletButtonAction()
    data object OldDiia : WalletButtonAction()
    data object Business : WalletButtonAction()
    data class DiiaPrograms(val type: String): WalletButtonAction()
    data object TransferToCard : WalletButtonAction()
    /**
     * Equality and hashing compare carModel through MyCarModel's own equals.
     */
    data class MoneyForCar(val carModel: MyCarModel) : WalletButtonAction()
    data class SellCar(val carModel: MyCarModel) : WalletButtonAction()

    // Личные финансы
    data class RefillPersonalFund(val hashPan: String) : WalletButtonAction()
    data class ClosePersonalFund(val hashPan: String) : WalletButtonAction()
    /**
     * Refill and close identify a fund only by its hashPan string, while sharing carries the whole
     * PersonalFundCard.
     */
    data class SharePersonalFund(val fund: PersonalFundCard) : WalletButtonAction()
}

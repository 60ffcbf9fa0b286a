/*
 * Declares the navigation contract for the loyalty programs screens. Each abstract method names
 * one destination and the data it needs, and a subclass of BaseNavigator decides how that screen
 * or dialog is shown.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygoda
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import com.example.domain.tools.models.ToolsInfoType
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.payout.VygodaPayoutDialog

abstract class LoyaltyProgramsNavigator : BaseNavigator() {

    abstract fun goToInfo(toolsInfoType: ToolsInfoType)
    abstract fun goToPayoutSuccess(model: CashbackPayoutModel)
    abstract fun goToVygodaCashback(vygoda: LoyaltyProgramVygodaPoints)
    /**
     * vygoda may be null here, and the payout callback is given to the dialog so the caller can
     * react to the payout click.
     */
    abstract fun goToVygodaPayout(
        vygoda: LoyaltyProgramVygoda?,
        type: VygodaPayoutDialog.VygodaPayoutType,
        clickOnPayout: () -> Unit
    )

    abstract fun goToAtbAnalytics(model: AtbDataModel)
    abstract fun goToInviteFriend()

    /**
     * Takes Any, so callers can pass values of unrelated types, and the implementation picks the
     * screen by runtime type.
     */
    abstract fun onItemClick(action: Any)
    abstract fun goToAtbRanking(model: AtbDataModel)
    abstract fun goToTransactionFragment(transaction: TransactionModel)
    abstract fun openLink(link: String?)

}

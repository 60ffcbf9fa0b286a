/*
 * Declares the navigation contract for the fundraiser screens on top of the confirm navigator
 * base. Each abstract method stands for one destination and takes only the data that screen needs.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers

import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.help_army.model.ClosePersonalFundModel
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

/**
 * Only the close-success, payment-success and transaction targets take non-null models; the other
 * targets accept null, so implementations must handle an absent argument.
 */
abstract class FundraiserNavigator : BaseConfirmNavigatorImpl() {

    abstract fun goToFundraiser(fundModel: PersonalFundCard?)
    abstract fun goToRefillFundraiser(fundModel: PersonalFundModel?)
    abstract fun goToCloseFundraiser(fundModel: PersonalFundModel?)
    abstract fun goToSuccessCreatedFundraiser(fundModel: PersonalFundCard?)
    abstract fun goToSuccessCloseFundraiser(closeModel: ClosePersonalFundModel)
    abstract fun goToFundraiserStatement(fundPan: String?)
    abstract fun goToSuccessPayment(
        paymentSum: String?,
        paymentCommission: String?,
        fundraiserName: String?,
        model: PaymentSuccessModel
    )

    abstract fun goToTransactionFragment(
        transaction: TransactionModel
    )
}

/*
 * Declares the navigation contract for the payments archive screens: each abstract method names a
 * destination and takes the data that screen needs. How the screen is opened is left to a
 * subclass. It extends ButtonNavigator, so implementations build on that base.
 */
package ua.com.welnolor.core.modules.main.payments_archive.navigator

import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

abstract class PaymentsArchiveNavigator : ButtonNavigator() {
    abstract fun goDetails(archiveTransactionModel: ArchiveTransactionsModel)
    abstract fun goToTransactionFragment(transaction: TransactionModel)
    abstract fun goToUkrainianPayment()
    /**
     * The query text and cards type may be null, and the implementation passes them on unchanged.
     */
    abstract fun goByTemplate(
        template: UkrainianPaymentTemplateNew,
        queryString: String?,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?,
    )

    /**
     * Every argument is nullable, so callers can open mobile top-up with any subset of phone,
     * amount, check result, payment id and card.
     */
    abstract fun goToMobPay(
        phone: String?,
        amount: String?,
        checkPhoneModel: CheckPhoneModel?,
        paymentId: String?,
        card: Card?,
    )

    abstract fun goToAddresses(card: Card?, contents: List<AddressContent>)
    abstract fun goToPatterns(address: AddressContent)
    abstract fun goToP2P(paymentRepeat: RepeatPaymentModel)
    /**
     * The transaction is optional, so support can be opened without a specific archive entry.
     */
    abstract fun goToSupport(
        channelsData: ChannelsData,
        transaction: ArchiveTransactionsModel?,
    )
}

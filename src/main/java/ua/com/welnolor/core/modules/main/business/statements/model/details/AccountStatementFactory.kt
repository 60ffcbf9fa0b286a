/*
 * Builds the list items and action buttons for a transaction details screen from domain details.
 * getDetailItems assembles items of different classes in a fixed order. It adds the status history
 * for non-incoming payments, then the counterparty info, then the purpose.
 * getStatementDetailsButtons turns availability flags into buttons with localized titles.
 * Counterparty info comes from the debit side for incoming payments and from the credit side
 * otherwise.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.details

import com.example.domain.business.statements.AccountTransactionButtons
import com.example.domain.business.statements.AccountTransactionDetails
import com.example.domain.business.statements.AccountTransactionStatusHistory
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.statements.model.toItem
import ua.com.welnolor.utils.extensions.formatIban

object AccountStatementFactory {

    /**
     * The return type is List<Any> because the entries are unrelated classes. A null details value
     * yields an empty list.
     */
    fun getDetailItems(details: AccountTransactionDetails?): List<Any> {
        details?.let {
            val items = mutableListOf<Any>()

            // Incoming payments skip the history timeline, so their list begins with company info.
            if (details.operationType.isIncomingPayment().not()) {
                items.add(createHistoryItem(details.statusHistory))
            }

            items.add(createCompanyInfo(details))
            items.add(createPurposeItem(details.purpose))

            return items
        } ?: return emptyList()
    }

    /**
     * Buttons are added in the order repeat, receipt, question. A null input, or all flags false,
     * yields an empty list.
     */
    fun getStatementDetailsButtons(detailsButtons: AccountTransactionButtons?): List<AccountStatementButton> {
        detailsButtons?.let {
            val items = mutableListOf<AccountStatementButton>()

            if (detailsButtons.repeatable) {
                items.add(
                    AccountStatementButton(
                        CoreManager.getString(R.string.details_payment_repeat),
                        R.drawable.ic_repeat,
                        AccountStatementAction.Repeat
                    )
                )
            }

            if (detailsButtons.receiptAvailable) {
                items.add(
                    AccountStatementButton(
                        CoreManager.getString(R.string.details_receipt),
                        R.drawable.ic_new_receipt,
                        AccountStatementAction.Receipt
                    )
                )
            }

            // The support button passes 0 as its drawable id and takes its image from an IconLocal
            // built from a theme color attribute and the help icon's URL.
            if (detailsButtons.question) {
                items.add(
                    AccountStatementButton(
                        CoreManager.getString(R.string.details_ask_a_question),
                        0,
                        AccountStatementAction.Support,
                        IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                    )
                )
            }

            return items
        } ?: return emptyList()
    }

    private fun createPurposeItem(purpose: String): PurposeItem = PurposeItem(purpose)

    private fun createCompanyInfo(details: AccountTransactionDetails) =
        if (details.operationType.isIncomingPayment()) {
            getIncomePaymentCompanyInfo(details)
        } else {
            getOutPaymentCompanyInfo(details)
        }

    /**
     * Only index 0 gets isFirst, and only lastIndex gets isLast. A one-entry history gets both,
     * and an empty history gives an empty container.
     */
    private fun createHistoryItem(history: List<AccountTransactionStatusHistory>) =
        AccountDetailsTransactionHistoryContainer(
            history.mapIndexed { index, info ->
                info.toItem(index == 0, index == history.lastIndex)
            }
        )

    private fun getIncomePaymentCompanyInfo(details: AccountTransactionDetails) =
        CompanyInfo(
            title = R.string.details_sender_title,
            name = details.debitName,
            edrpou = details.debitOkpo,
            iban = details.debitIban.formatIban(false),
            bankName = details.debitBankName
        )

    private fun getOutPaymentCompanyInfo(details: AccountTransactionDetails) =
        CompanyInfo(
            title = R.string.details_receiver_title,
            name = details.creditName,
            edrpou = details.creditOkpo,
            iban = details.creditIban.formatIban(false),
            bankName = details.creditBankName
        )

}

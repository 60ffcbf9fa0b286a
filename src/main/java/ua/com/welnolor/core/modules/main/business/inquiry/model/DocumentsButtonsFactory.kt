package ua.com.welnolor.core.modules.main.business.inquiry.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import com.example.domain.business.documents.AvailableDocumentButton
import com.example.domain.business.documents.DocumentTemplate
import ua.com.welnolor.R

@Suppress("SpellCheckingInspection")
@Stable
object DocumentsButtonsFactory {

    fun getButtons(responseButtons: List<AvailableDocumentButton>): List<DocumentButton> {
        val list: MutableList<DocumentButton> = mutableListOf()
        // sortedBy is stable and returns a new list, so entries with equal order keep their input
        // order and responseButtons is left unchanged.
        for (button in responseButtons.sortedBy { it.order }) {
            // Used as an expression without else, this when must cover every DocumentTemplate
            // value, so a new template will not compile until a branch is added here.
            val toDocumentButton = when (button.template) {
                DocumentTemplate.ACCOUNT_OPENING_CERTIFICATE -> button.toDocumentButton(
                    R.drawable.ic_open_account,
                    DocumentButtonAction.OpenAccount
                )
                DocumentTemplate.CLOSING_CERTIFICATE -> button.toDocumentButton(
                    R.drawable.ic_close_account,
                    DocumentButtonAction.CloseAccount
                )
                DocumentTemplate.TURNOVER_CERTIFICATE -> button.toDocumentButton(
                    R.drawable.ic_new_document_green,
                    DocumentButtonAction.TurnoverAccount
                )
                DocumentTemplate.CORPORATE_CLIENT_STATEMENT -> button.toDocumentButton(
                    R.drawable.ic_new_statement,
                    DocumentButtonAction.StatementAccount
                )
                DocumentTemplate.CLOAN_STATUS -> button.toDocumentButton(
                    R.drawable.ic_debt,
                    DocumentButtonAction.DebtCertificate
                )
                DocumentTemplate.ACQUIRING_STATEMENT -> button.toDocumentButton(
                    R.drawable.ic_shop,
                    DocumentButtonAction.StatementAcquiring
                )
                DocumentTemplate.CORPORATE_CREDIT_STATEMENT -> button.toDocumentButton(
                    R.drawable.ic_msb_credit_statement,
                    DocumentButtonAction.CreditStatement
                )
                DocumentTemplate.FULL_LOAN_REPAYMENT_CERTIFICATE -> button.toDocumentButton(
                    R.drawable.icon_do_green,
                    DocumentButtonAction.FullLoanPaymentCertificate
                )
            }
            // Null means a hidden entry; for example, an order-1 hidden entry and an order-2
            // visible entry give a one-element list.
            if (toDocumentButton != null) list.add(toDocumentButton)
        }

        return list
    }

    private fun AvailableDocumentButton.toDocumentButton(
        @DrawableRes icon: Int,
        action: DocumentButtonAction
    ): DocumentButton? {
        // The entry's description becomes the button title, while the icon and action come from
        // the matching template branch.
        return if (visible) DocumentButton(description, icon, action) else null
    }
}

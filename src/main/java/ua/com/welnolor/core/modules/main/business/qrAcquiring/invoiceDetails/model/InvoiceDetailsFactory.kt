/*
 * Turns a DetailsInvoiceModel into UI lists for the invoice details screen. getInfoItems builds
 * the rows that InvoiceTransactionInfoHolder displays. getButtons builds the buttons, whose
 * actions depend on the invoice status.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.qr_acquiring.model.DetailsInvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceTransactionStatus
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction

object InvoiceDetailsFactory {

    /**
     * Rows are added in a fixed order: the failure row, then the message, RRN and authorization
     * code. Each string field adds a row only when it is non-empty. For example, a PAID invoice
     * with message "", rrn "123" and an empty authorization code yields just the RRN row.
     */
    fun getInfoItems(invoiceDetails: DetailsInvoiceModel): List<InvoiceDetailsInfoModel> {
        return mutableListOf<InvoiceDetailsInfoModel>().apply {
            // The failure row is added for every FAILED invoice without checking its strings. It
            // is the only row with isError = true, so it is the only one whose title gets the
            // error colour.
            if (invoiceDetails.status == InvoiceTransactionStatus.FAILED) {
                add(
                    InvoiceDetailsInfoModel(
                        image = R.drawable.ic_error_sub,
                        title = invoiceDetails.statusDescription,
                        text = invoiceDetails.details,
                        isError = true
                    )
                )
            }

            // The message row leaves title at its null default, so it shows only the icon and the
            // text.
            if (invoiceDetails.message.isNotEmpty()) {
                add(
                    InvoiceDetailsInfoModel(
                        image = R.drawable.ic_comment,
                        text = invoiceDetails.message
                    )
                )
            }

            if (invoiceDetails.rrn.isNotEmpty()) {
                add(
                    InvoiceDetailsInfoModel(
                        image = R.drawable.ic_calculator_blue,
                        title = CoreManager.getString(R.string.qr_acquiring_invoice_details_rrn),
                        text = invoiceDetails.rrn
                    )
                )
            }

            if (invoiceDetails.authorizationCode.isNotEmpty()) {
                add(
                    InvoiceDetailsInfoModel(
                        image = R.drawable.ic_new_card_requisites,
                        title = CoreManager.getString(R.string.qr_acquiring_invoice_details_auth_code),
                        text = invoiceDetails.authorizationCode
                    )
                )
            }
        }
    }

    /**
     * The result can be empty. Statuses other than FAILED and PAID get no buttons, and so does a
     * PAID invoice whose cancel flag is false.
     */
    fun getButtons(invoiceDetails: DetailsInvoiceModel): List<InvoiceTransactionButton> {
        return mutableListOf<InvoiceTransactionButton>().apply {

            when (invoiceDetails.status) {
                InvoiceTransactionStatus.FAILED -> {
                    // The support button passes 0 as its drawable and supplies an IconLocal built
                    // from a theme colour attribute and a remote icon URL instead.
                    add(
                        InvoiceTransactionButton(
                            title = CoreManager.getString(R.string.ask_a_question),
                            image = 0,
                            action = MoreButtonAction.Support,
                            icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl()),
                        )
                    )

                    // This button is added after the support button, so on a FAILED invoice it
                    // always comes second.
                    add(
                        InvoiceTransactionButton(
                            title = CoreManager.getString(R.string.qr_acquiring_transaction_details_repeat_payment),
                            image = R.drawable.ic_repeat,
                            action = InvoiceDetailsAction.RepeatInvoice
                        )
                    )
                }
                InvoiceTransactionStatus.PAID -> {
                    // A refund is offered only when the PAID invoice's cancel flag is true.
                    if (invoiceDetails.cancel) {
                        add(
                            InvoiceTransactionButton(
                                title = CoreManager.getString(R.string.qr_acquiring_transaction_details_refund_invoice),
                                image = R.drawable.ic_back_circule_green,
                                action = InvoiceDetailsAction.RefundInvoice
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }
}

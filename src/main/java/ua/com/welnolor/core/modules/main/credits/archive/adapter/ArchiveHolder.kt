/*
 * Groups the three list-item holders for the archive loan screen, each filling a view binding from
 * one model in its bind method. MoreLoansHolder shows a text and reports taps through a callback
 * with no arguments. ItemHolder picks an icon from the loan's iconId string, builds the title and
 * amount texts and passes the tapped loan back through its callback. ErrorHolder only sets the
 * error description. The string constants are the iconId values ItemHolder matches on.
 */
package ua.com.welnolor.core.modules.main.credits.archive.adapter

import com.example.domain.loans.model.ArchiveLoanModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.credits.model.ErrorModel
import ua.com.welnolor.core.modules.main.credits.model.MoreLoansModel
import ua.com.welnolor.databinding.ItemArchiveCreditNewBinding
import ua.com.welnolor.databinding.ItemErrorViewNewBinding
import ua.com.welnolor.databinding.ItemMoreLoansArchiveBinding
import ua.com.welnolor.utils.extensions.getWithCurrency

object ArchiveHolder {

    /**
     * No branch in ItemHolder matches DEFAULT_ICON, so an item carrying it gets the else drawable.
     */
    const val DEFAULT_ICON = "icon_credit_default"
    const val ICON_CREDIT_STATEMENT = "icon_credit_statement"
    const val ICON_CREDIT_VYGODA = "icon_credit_vygoda"
    const val INSTALLMENT_ICON = "icon_credit_installment"
    const val ICON_CREDIT_DEFAULT_NEW = "icon_credit_default_new"
    const val CREDIT_CASH_ICON = "icon_credit_cash"

    class MoreLoansHolder(private val onItemClick: () -> Unit) :
        Holder<MoreLoansModel, ItemMoreLoansArchiveBinding>() {
        override fun bind(binding: ItemMoreLoansArchiveBinding, item: MoreLoansModel) {
            binding.apply {
                tvMoreLoans.text = CoreManager.getString(item.text)
                root.setOnClickListener {
                    onItemClick()
                }
            }
        }
    }

    class ItemHolder(private val onItemClick: (ArchiveLoanModel) -> Unit) :
        Holder<ArchiveLoanModel, ItemArchiveCreditNewBinding>() {
        override fun bind(binding: ItemArchiveCreditNewBinding, item: ArchiveLoanModel) {
            binding.apply {
                // Padding is set again on every bind because the vygoda branch clears it, and
                // without this reset a reused view would keep zero padding for other loans.
                val padding = root.resources.getDimensionPixelSize(R.dimen._4sdp)
                imageView4.setPadding(padding, padding, padding, padding)
                // Any iconId not listed, DEFAULT_ICON included, falls through to the default
                // credit drawable.
                when (item.iconId) {
                    ICON_CREDIT_STATEMENT -> imageView4.setImageResource(R.drawable.ic_installment)
                    INSTALLMENT_ICON -> imageView4.setImageResource(R.drawable.ic_credit_installment)
                    ICON_CREDIT_VYGODA -> {
                        imageView4.setPadding(0, 0, 0, 0)
                        imageView4.setImageResource(R.drawable.icon_credit_vygoda)
                    }
                    ICON_CREDIT_DEFAULT_NEW -> imageView4.setImageResource(R.drawable.icon_credit_default_new)
                    CREDIT_CASH_ICON -> imageView4.setImageResource(R.drawable.ic_credit_cash)
                    else -> imageView4.setImageResource(R.drawable.ic_credit_default)
                }
                // The listener is replaced on each bind so the callback receives the item now
                // shown, not one bound earlier to the same view.
                root.setOnClickListener { onItemClick(item) }
                // The title has two lines: the archive label and packet title, then the contract
                // number.
                tvCreditName.text =
                    "${CoreManager.getString(R.string.loan_atchive_txt)} ${item.packetTitle}\n${item.contractNum}"
                statusTv.text = item.status
                // The currency code is fixed to UAH for every item, whatever the loan holds.
                amountTv.text = item.contractAmount.toString().getWithCurrency("UAH")
                dateTv.text = item.dateEnd
            }
        }
    }

    class ErrorHolder : Holder<ErrorModel, ItemErrorViewNewBinding>() {
        override fun bind(binding: ItemErrorViewNewBinding, item: ErrorModel) {
            binding.apply {
                tvDescriptionError.setText(item.text)
            }
        }
    }
}
